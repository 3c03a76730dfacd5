package o

/**
 * Wraps a fixed registration URL as a function that always returns it.
 */
internal class RegistrationUrlLambda(private val registrationUrl: String) : () -> String {
    override fun invoke(): String = registrationUrl
}
