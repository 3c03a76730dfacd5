package o

/** An interceptor the DI module may or may not have (RUM tracing is off without settings). */
class InterceptorProvider<T>(private val value: T?) {
    fun interceptor(): T? = value
}

fun <T> providerOf(value: T?) = InterceptorProvider(value)
