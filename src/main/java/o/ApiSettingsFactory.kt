package o

public object ApiSettingsFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = createSettings(p1 as DependencyScope, p2 as InjectionParameters)

    /**
     * Unlike ApiSettingsDecoder, this uses a RemoteServiceStub and the stubbed-name string. The
     * other five values are read from the resolver. Params is ignored.
     */
    public fun createSettings(holder: DependencyScope, params: InjectionParameters): ApiSettings {
        // The remote service is created locally instead of being resolved
        val instance = RemoteServiceStub()
        // Reads the stubbed-name qualifier, not the plain name qualifier ApiSettingsDecoder reads.
        val arg0 = holder.read(String::class, AppScope.getStubbedNameQualifier(), null) as String
        val arg1 = holder.read(ConfigDao::class, null, null) as ConfigDao
        val arg2 = instance as RemoteService
        val arg3 = holder.read(String::class, AppScope.getVersion1_2(), null) as String
        val arg4 = holder.read(String::class, AppScope.getDetailQualifier(), null) as String
        val arg5 = holder.read(String::class, AppScope.getVersion1_10(), null) as String
        val arg6 = holder.read(String::class, AppScope.getExtraQualifier(), null) as String
        return ApiSettings(arg0, arg1, arg2, arg3, arg4, arg5, arg6)
    }
}
