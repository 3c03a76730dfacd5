package o

public object ApiSettingsDecoder : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = decode(p1 as DependencyScope, p2 as InjectionParameters)

    /**
     * Every ApiSettings dependency comes from the graph, including RemoteService. Params is
     * ignored. A binding of another type fails at its cast.
     */
    public fun decode(holder: DependencyScope, params: InjectionParameters): ApiSettings {
        val arg0 = holder.read(String::class, AppScope.getNameQualifier(), null) as String
        val arg1 = holder.read(ConfigDao::class, null, null) as ConfigDao
        // Resolved here, whereas ApiSettingsFactory builds a stub.
        val arg2 = holder.read(RemoteService::class, null, null) as RemoteService
        val arg3 = holder.read(String::class, AppScope.getVersion1_2(), null) as String
        val arg4 = holder.read(String::class, AppScope.getDetailQualifier(), null) as String
        val arg5 = holder.read(String::class, AppScope.getVersion1_10(), null) as String
        val arg6 = holder.read(String::class, AppScope.getExtraQualifier(), null) as String
        return ApiSettings(arg0, arg1, arg2, arg3, arg4, arg5, arg6)
    }
}
