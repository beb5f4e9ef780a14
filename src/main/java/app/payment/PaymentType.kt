package app.payment

/**
 * The payment methods the checkout handles, in the order the payment sheet lists them. type is the
 * method's type as the checkout service names it.
 */
enum class PaymentType(val type: String) {
    ADYEN_CREDIT_CARD("creditCard"),
    GOOGLE_PAY("googlePay"),
    TABBY("tabby"),
    TAMARA("tamara"),
    KNET("knet"),
    CASH_ON_DELIVERY("cashOnDelivery"),
    GLOPAL("glopal"),

    /** An order with nothing left to pay, which is placed without a payment. */
    SOFT("soft"),

    /**
     * The card form of the earlier web checkout, confirmed on the card form page. It shares its type
     * with ADYEN_CREDIT_CARD, which fromType finds first.
     */
    CREDIT_CARD("creditCard");

    /** The method's code in a payment session request: its type. */
    val paymentCode: String get() = type

    /** The method's code in a create-order request: its type. */
    val createOrderNetworkRequestDTOKey: String get() = type

    companion object {

        /** The payment type the service calls type, or null for a type the app does not handle. */
        @JvmStatic
        fun fromType(type: String?): PaymentType? = entries.firstOrNull { it.type == type }

        /** The payment type named by the type the order review passes on, or null when unknown. */
        @JvmStatic
        fun fromMapped(type: String?): PaymentType? = fromType(type)

        /** True for a card payment, which the app takes through its own card form. */
        @JvmStatic
        fun isCreditCardType(type: String?): Boolean = type == ADYEN_CREDIT_CARD.type
    }
}
