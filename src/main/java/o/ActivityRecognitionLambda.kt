/*
 * Builds a RemoteSession from values read out of a DependencyScope: five qualified String entries
 * plus unqualified SessionSettings and RemoteService instances. The DefinitionParameters argument
 * is never read. Each lookup is cast with "as", so a null or wrongly typed result throws at that
 * lookup and no session is created.
 */
package o

internal object ActivityRecognitionLambda : (DependencyScope, DefinitionParameters) -> RemoteSession {
    override operator fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): RemoteSession {
        // Arguments reach RemoteSession in lookup order, so the qualifier used for each String
        // decides which constructor slot that value fills.
        val primaryValue = stream.readValue(
            String::class, ConfigQualifiers.primaryQualifier(), null
        ) as String
        val settings = stream.readValue(SessionSettings::class, null, null) as SessionSettings
        val remoteService = stream.readValue(RemoteService::class, null, null) as RemoteService
        val secondaryValue = stream.readValue(
            String::class, ConfigQualifiers.secondaryQualifier(), null
        ) as String
        val tertiaryValue = stream.readValue(
            String::class, ConfigQualifiers.tertiaryQualifier(), null
        ) as String
        val quaternaryValue = stream.readValue(
            String::class, ConfigQualifiers.quaternaryQualifier(), null
        ) as String
        val quinaryValue = stream.readValue(
            String::class, ConfigQualifiers.quinaryQualifier(), null
        ) as String
        return RemoteSession(
            primaryValue,
            settings,
            remoteService,
            secondaryValue,
            tertiaryValue,
            quaternaryValue,
            quinaryValue
        )
    }
}
