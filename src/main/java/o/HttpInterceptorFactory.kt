/*
 * Builds the chain-qualified Interceptor from the Context resolved in the scope and from
 * InterceptorSettings made on the app context.
 */
package o

import android.content.Context
import okhttp3.Interceptor

object HttpInterceptorFactory : (InjectionScope, ReadRequest) -> Interceptor {
  override fun invoke(p: InjectionScope, pers: ReadRequest): Interceptor = createInterceptor(p, pers)

  fun createInterceptor(scope: InjectionScope, params: ReadRequest): Interceptor {
    // The Context is looked up by type with no qualifier or parameters, and the cast throws if the
    // scope returns anything else.
    val context = scope.resolve(Context::class, null, null) as Context
    return ChainInterceptor.Builder(context)
      .withSettings(InterceptorSettings(scope.appContext()))
      .withTimeout(250000L)
      .withValues(emptySet())
      .withFlag(false)
      .build()
  }
}
