package o

/** Base of SetupDialog; it declares no members. */
open class SetupDialogBase
