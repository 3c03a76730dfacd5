package o

// The interfaces AttachTracker implements, with the members its form controls (TextFieldHolder) use.

/** A form control: its value, and the listener told when its text changes. */
interface isSimulator {
    fun getValue(): Any?

    fun setListener(listener: AttachTracker.Callback?)
}

/** How a control shows or hides its error. */
interface `AutoValue_CrashlyticsReport_Session_Device$Builder` {
    fun b006300630063c0063c()

    fun showError(message: Int)

    fun showErrorWithArgs(message: Int, arg: String?)

    fun hideError()
}

/** A control that tells one listener when its value changed. */
interface `AutoValue_CrashlyticsReport_Session_Device$1` {
    fun b006300630063c0063c(listener: onGetStatsCompleted?)

    interface onGetStatsCompleted {
        fun `IPackageStatsObserver$Stub`(control: `AutoValue_CrashlyticsReport_Session_Device$1`)
    }
}
