/*
 * Returns a new HomeContainerFragment on each call and ignores the scope and parameters, though
 * invoke still casts both and fails on wrong types.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.home.HomeContainerFragment

object HomeFragmentFactory : (Any?, Any?) -> Any? {
    override fun invoke(component: Any?, context: Any?): Any? {
        return createFragment(component as DependencyScope, context as InjectionParameters)
    }

    fun createFragment(component: DependencyScope, context: InjectionParameters): Fragment {
        return HomeContainerFragment()
    }
}
