/*
 * Builds an ApiClient the way ApiClientFactory does, but without certificate pins or
 * HttpTimeoutInstaller. Its HTTP client comes from createDefaultClient configured by
 * ClientConfigurator.
 */
package o

public object ApiClientWithDefaults : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = createApiClient(p1 as Scope, p2 as InjectionParameters)

    public fun createApiClient(holder: Scope, params: InjectionParameters): ApiClient {
        val arg0 = holder.read(ApiSettings::class, AppScope.getApiSettingsQualifier(), null) as ApiSettings
        val temp = ClientConfigurator
        val arg1 = ClientBuilder().createDefaultClient(temp)
        val arg2 = holder.read(TransitionTypes::class, AppScope.getClientOptionsQualifier(), null) as TransitionTypes
        return ApiClient(arg0, arg1, arg2)
    }
}
