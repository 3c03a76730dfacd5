/*
 * Always returns the fragment given at construction. Fragment is a ViewModelStoreOwner, so this
 * fits Lambda13's ownerProducer.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ReloadBottomSheetFragmentLambda9(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
