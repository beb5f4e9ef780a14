// Stand-in for the card payment provider's client-side encryption, which no registry here serves:
// only the members the app calls. The card fields as the user typed them.
package com.adyen.checkout.cse;

/**
 * The builder's fields are copied into the card as given, and any field never set stays null.
 */
public final class UnencryptedCard {
    private final String number;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvc;
    private final String holderName;

    private UnencryptedCard(Builder b) {
        this.number = b.number;
        this.expiryMonth = b.expiryMonth;
        this.expiryYear = b.expiryYear;
        this.cvc = b.cvc;
        this.holderName = b.holderName;
    }

    public String getNumber() {
        return number;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCvc() {
        return cvc;
    }

    public String getHolderName() {
        return holderName;
    }

    public static final class Builder {
        private String number;
        private String expiryMonth;
        private String expiryYear;
        private String cvc;
        private String holderName;

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setExpiryDate(String expiryMonth, String expiryYear) {
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            return this;
        }

        public Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public Builder setHolderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        public UnencryptedCard build() {
            return new UnencryptedCard(this);
        }
    }
}
