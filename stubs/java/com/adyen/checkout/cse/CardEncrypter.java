// Stand-in for the card payment provider's client-side encryption, which no registry here serves:
// only the members the app calls. Each field is sealed with the public key's name and Base64, so
// the server replacement can tell the fields apart; it is no real encryption.
package com.adyen.checkout.cse;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class CardEncrypter {
    public static final CardEncrypter INSTANCE = new CardEncrypter();

    private CardEncrypter() {
    }

    /** Encrypts each given field of the card; a blank public key is refused. */
    public static EncryptedCard encryptFields(UnencryptedCard card, String publicKey) {
        if (publicKey == null || publicKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid public key");
        }
        return new EncryptedCard(seal(card.getNumber(), publicKey), seal(card.getExpiryMonth(), publicKey),
                seal(card.getExpiryYear(), publicKey), seal(card.getCvc(), publicKey));
    }

    private static String seal(String value, String publicKey) {
        if (value == null) return null;
        String text = publicKey + ":" + value;
        return "cse_stand_in$" + Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
