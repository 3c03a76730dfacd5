/*
 * On each invoke, resolves three dependencies by type plus one qualified String from the captured
 * Scope and builds a SecondaryTextUpdater from them.
 */
package o

internal class SecondaryTextSupplier(private val stream: Scope) : () -> SecondaryTextUpdater {
    override fun invoke(): SecondaryTextUpdater = createSecondaryText()

    fun createSecondaryText(): SecondaryTextUpdater {
        val typesProvider = stream.resolve(TypesProvider::class, null, null) as TypesProvider
        val accountInfo = stream.resolve(AccountInfo::class, null, null) as AccountInfo
        val transition = stream.resolve(GeofenceTransition::class, null, null) as GeofenceTransition
        // The string value is registered under a qualifier, not by type alone
        val qualifier = AppScope.addOnTrimMemoryListener()
        // The qualified String is resolved last but passed second, before transition; a missing or
        // non-String value makes the cast throw.
        return SecondaryTextUpdater(
            typesProvider,
            stream.resolve(String::class, qualifier, null) as String,
            transition,
            accountInfo
        )
    }
}
