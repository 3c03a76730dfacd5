/*
 * Builds an ApiClient from a Scope. invoke casts its two arguments and passes them to
 * createApiClient. That method reads settings and transition types by qualifier. It also builds an
 * HTTP client that uses the scope's certificate pins and HttpTimeoutInstaller.
 */
package o

public object ApiClientFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = createApiClient(p1 as Scope, p2 as InjectionParameters)

    public fun createApiClient(holder: Scope, params: InjectionParameters): ApiClient {
        val arg0 = holder.read(ApiSettings::class, AppScope.getApiSettingsQualifier(), null) as ApiSettings
        val temp = HttpTimeoutInstaller
        val arg2 = ClientBuilder().createClient(
            (holder.read(NetworkSettings::class, null, null) as NetworkSettings).certificatePins,
            temp
        )
        val arg3 = holder.read(TransitionTypes::class, AppScope.getClientOptionsQualifier(), null) as TransitionTypes
        return ApiClient(arg0, arg2, arg3)
    }
}
