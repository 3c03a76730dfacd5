/*
 * Creates a new SettingsFragment for every request of the Fragment bound under the settingsScreen
 * qualifier.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.settings.SettingsFragment

object SettingsFragmentFactory : Function2<InjectionScope, InjectionParameters, Fragment> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): Fragment = SettingsFragment()
}
