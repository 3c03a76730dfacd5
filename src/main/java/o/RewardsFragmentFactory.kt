/*
 * Creates a RewardsAndOffersFragment through its companion's newInstance on each request. invoke
 * forwards to createFragment, and the scope and parameters go unused.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.rewards.offers.RewardsAndOffersFragment

internal object RewardsFragmentFactory : Function2<DependencyScope, DefinitionParameters, Fragment> {

    override fun invoke(p1: DependencyScope, p2: DefinitionParameters): Fragment = createFragment(p1, p2)

    fun createFragment(scope: DependencyScope, parameterMap: DefinitionParameters): Fragment =
            RewardsAndOffersFragment.Companion.newInstance()
}
