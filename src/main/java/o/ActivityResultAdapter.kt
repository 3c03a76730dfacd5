package o

/** The startup check the splash screen runs before anything else; true when it passed. */
interface ActivityResultAdapter : Fetchable<Unit, Boolean>

/** The adapter over the stored preferences: the check passes when the user allowed analytics. */
fun ActivityResultAdapter(result: AppPreferenceStore): ActivityResultAdapter = object : ActivityResultAdapter {
    override suspend fun fetch(params: Unit): Boolean = result.isAnalyticsEnabled()
}
