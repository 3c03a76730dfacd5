package o

/** The startup check the splash screen runs before anything else; true when it passed. */
interface ActivityResultAdapter : Fetchable<Unit, Boolean>
