package o

import android.content.Context

/** The settings ChainInterceptor.Builder takes for its collected calls; the pass-through interceptor keeps none. */
class InterceptorSettings(val context: Context)
