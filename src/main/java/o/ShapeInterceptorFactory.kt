/*
 * Supplies the shape-qualified Interceptor by wrapping the ShapeHelper resolved from the scope in
 * a ShapeInterceptor.
 */
package o

import com.jaldara.emea.data.api.ShapeHelper
import com.jaldara.emea.data.api.interceptor.ShapeInterceptor
import okhttp3.Interceptor

object ShapeInterceptorFactory : (InjectionScope, ReadRequest) -> Interceptor {
  override fun invoke(p: InjectionScope, x: ReadRequest): Interceptor = createInterceptor(p, x)

  fun createInterceptor(scope: InjectionScope, params: ReadRequest): Interceptor {
    // The lookup has no qualifier, and the cast fails if the scope returns another type.
    val helper = scope.resolve(ShapeHelper::class, null, null) as ShapeHelper
    return ShapeInterceptor(helper)
  }
}
