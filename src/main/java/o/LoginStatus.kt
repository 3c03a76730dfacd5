package o

/** Where the sign-in form is: ready for input, or its last attempt failed (and why). */
sealed class LoginStatus {
    sealed class SignIn : LoginStatus() {
        object Ready : SignIn()
        object InvalidCredentials : SignIn()
    }

    class Failure(val status: LoginStatus) : LoginStatus()

    fun asFailure(): LoginStatus = Failure(this)
}
