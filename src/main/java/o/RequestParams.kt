package o

import io.ktor.http.HttpMethod

/**
 * One API request: the path (or an absolute URL), method, the token it sends ([Granularity]), extra
 * headers, URL query parameters, form fields or a body, and whether a 400/403 answer counts as an auth
 * failure ([forceAuth]). Callers pass and read these values under several names; each name below
 * stands for one of them.
 */
class RequestParams(
    path: String? = null,
    method: HttpMethod? = null,
    granularity: Granularity? = null,
    headers: List<Pair<String, String>>? = null,
    body: Any? = null,
    queryParams: List<Pair<String, Any?>>? = null,
    bodyParameters: List<Pair<String, String?>>? = null,
    isAbsolutePath: Boolean? = null,
    openEndPoint: Boolean? = null,
    uri: String? = null,
    url: String? = null,
    endpoint: String? = null,
    name: String? = null,
    httpMethod: HttpMethod? = null,
    requestMethod: HttpMethod? = null,
    tokenScope: Granularity? = null,
    scope: Granularity? = null,
    authType: Granularity? = null,
    accessRights: Granularity? = null,
    token: Granularity? = null,
    requestHeaders: List<Pair<String, String>>? = null,
    contentType: List<Pair<String, String>>? = null,
    jsonBody: Any? = null,
    data: Any? = null,
    parameters: List<Pair<String, Any?>>? = null,
    queryParameters: List<Pair<String, Any?>>? = null,
    attachAuth: Boolean? = null,
    isAuthenticated: Boolean? = null,
) {
    val path: String = path ?: uri ?: url ?: endpoint ?: name ?: ""
    val method: HttpMethod = method ?: httpMethod ?: requestMethod ?: HttpMethod.Get
    val granularity: Granularity = granularity ?: tokenScope ?: scope ?: authType ?: accessRights ?: token ?: Granularity.NONE
    val headers: List<Pair<String, String>> = headers ?: requestHeaders ?: contentType ?: emptyList()
    val body: Any? = body ?: jsonBody ?: data

    /** Sent in the URL query. */
    val parameters: List<Pair<String, Any?>> = queryParams ?: parameters ?: queryParameters ?: emptyList()

    /** Sent as a form-url-encoded body when there is no [body]. */
    val formParameters: List<Pair<String, String?>> = bodyParameters ?: emptyList()

    /** The path is the whole URL, with no base URL in front. */
    @get:JvmName("absoluteUrl")
    val isAbsoluteUrl: Boolean = isAbsolutePath ?: attachAuth ?: isAuthenticated ?: false

    /** A 400 or 403 answer is an AuthException too, not only a 401 (the token grants). */
    val forceAuth: Boolean = openEndPoint ?: false

    // The path, also handed to a token refresh, under the names callers read
    val endpoint get() = path
    val binder get() = path
    val requestTag get() = path
    val requestId get() = path
    val origin get() = path
    val requestKey get() = path
    val refreshContext get() = path
    fun path() = path
    @JvmName("pathOf")
    fun getPath() = path
    fun endpoint() = path
    fun binder() = path
    fun requestKey() = path
    fun toRequestData() = path
    fun toRefreshContext() = path
    fun getOwnerId() = path

    val httpMethod get() = method
    val requestMethod get() = method
    fun method() = method
    fun httpMethod() = method

    val scope get() = granularity
    val tokenScope get() = granularity
    val authType get() = granularity
    val authMode get() = granularity
    val accessRights get() = granularity
    fun granularity() = granularity
    @JvmName("granularityOf")
    fun getGranularity() = granularity
    fun authMode() = granularity

    val extraHeaders get() = headers
    fun headers() = headers
    fun extraHeaders() = headers
    @JvmName("extraHeadersOf")
    fun getExtraHeaders() = headers

    fun parameters() = parameters
    fun queryParameters() = parameters
    @JvmName("parametersOf")
    fun getParameters() = parameters

    // The inlined request code reads the form fields as queryParams
    val queryParams get() = formParameters
    val form get() = formParameters
    val formParam get() = formParameters
    fun queryParams() = formParameters
    @JvmName("queryParamsOf")
    fun getQueryParams() = formParameters
    fun formParameters() = formParameters
    fun formFields() = formParameters
    fun bodyFields() = formParameters
    fun read() = formParameters

    fun body() = body
    @JvmName("bodyOf")
    fun getBody() = body

    @get:JvmName("absolute")
    val isAbsolute get() = isAbsoluteUrl
    val skipBaseUrl get() = isAbsoluteUrl
    val requiresAuth get() = isAbsoluteUrl
    fun isAbsoluteUrl() = isAbsoluteUrl
    fun isAbsolute() = isAbsoluteUrl
    fun skipBaseUrl() = isAbsoluteUrl
    fun isAnonymous() = isAbsoluteUrl
    fun hasAbsoluteUrl() = isAbsoluteUrl

    val retryable get() = forceAuth
    val wrapErrors get() = forceAuth
    val logErrors get() = forceAuth
    val reportErrors get() = forceAuth
    val retryOnError get() = forceAuth
    val errorContext get() = forceAuth
    val authRequired get() = forceAuth
    fun shouldWrap() = forceAuth
    fun shouldReport() = forceAuth
    fun isRetryable() = forceAuth
    fun isSilent() = forceAuth
    fun errorContext() = forceAuth
    fun authRequired() = forceAuth
    fun retryOnFailure() = forceAuth
}

typealias CallBuilder = RequestParams
