package o

/** Takes the campaign link the app was opened with. */
interface KeyLoader : Fetchable<String, Unit>
