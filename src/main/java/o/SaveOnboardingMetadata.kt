/*
 * Saves onboarding metadata by passing its writer to write on the repository's realm.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO

suspend fun MenuRepository.saveOnboardingMetadata(onboardingMetadata: OnboardingMetadataDTO) = getRealm().write(
    OnboardingMetadataWriter(onboardingMetadata)
)
