/*
 * Maps an email preferences DTO to the domain model, converting three fields through toFlag and
 * copying the preferred culture unchanged.
 */
package o

import com.jaldara.emea.profile_kmm.data.remote.model.EmailPreferencesDTO

fun EmailPreferencesDTO.toEmailPreferences(): EmailPreferences = EmailPreferences(
    generalEmailCommunicationRequired = generalEmailCommunicationRequired.toFlag(),
    marketingEmailRequired = marketingEmailRequired.toFlag(),
    preferredCulture = preferredCulture,
    newsletterRequired = newsletterRequired.toFlag(),
)
