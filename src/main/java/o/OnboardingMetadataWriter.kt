/*
 * Write block that stores onboarding metadata as a realm object.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class OnboardingMetadataWriter(
    private val onboardingMetadata: OnboardingMetadataDTO
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // UpdatePolicy.ALL replaces any stored object sharing its primary key instead of failing.
        realm.copyToRealm(onboardingMetadata.toRealmObject(), UpdatePolicy.ALL)
    }
}
