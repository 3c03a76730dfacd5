package o

/** The app's own version name (VersionUtils.versionName), which a required upgrade is compared with. */
fun interface AppVersionProvider {
    fun getName(): String?
}
