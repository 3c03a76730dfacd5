package o

internal object ModuleDataMapper : (Scope, ParameterDefinition) -> TextModuleData {
    override fun invoke(stream: Scope, element: ParameterDefinition): TextModuleData = createModuleData(stream, element)

    fun createModuleData(stream: Scope, element: ParameterDefinition): TextModuleData {
        // The API client is registered under a qualifier, not by type alone
        val qualifier = AppScope.getVersion6_1() as DependencyQualifier
        // The resolved client is wrapped in a header provider, which is returned as the module
        // data.
        return HeaderProvider(stream.resolve(ApiClient::class, qualifier, null) as ApiClient) as TextModuleData
    }
}
