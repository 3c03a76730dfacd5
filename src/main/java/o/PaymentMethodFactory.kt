/*
 * Builds PaymentMethod values; being a two-string function itself, the object can be passed
 * wherever such a builder is expected.
 */
package o

internal object PaymentMethodFactory : (String, String) -> PaymentMethod {

    /**
     * Delegates to create, so calling the object and calling create give equal results.
     */
    override fun invoke(name: String, paymentType: String): PaymentMethod {
        return create(name, paymentType)
    }

    fun create(name: String, paymentType: String): PaymentMethod {
        return PaymentMethod(name, paymentType)
    }

}
