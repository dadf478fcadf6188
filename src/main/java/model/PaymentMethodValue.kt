package model

/**
 * The payment method picked on the payment method screen: its id (code), name, logo (bank) and
 * group type, read again when the checkout's answer comes back.
 */
class PaymentMethodValue {
    var code: String? = null
    var name: String? = null
    var bank: String? = null
    var type: String? = null
}
