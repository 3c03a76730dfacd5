package shared

import com.jaldara.emea.profile_kmm.data.remote.model.EmailPreferencesDTO

/** The user's email consents (general and personalised mail) and the preferred culture of the mails. */
class EmailPreferences(
    private val generalEmail: Boolean,
    private val personalizedEmail: Boolean,
    private val culture: String?,
) {
    fun enabled(): Boolean = generalEmail

    fun isEnabled(): Boolean = personalizedEmail

    fun channel(): String? = culture
}

/** A consent the API leaves out counts as not given. */
fun EmailPreferencesDTO.toEmailPreferences(): EmailPreferences = EmailPreferences(
    generalEmailCommunicationRequired == true,
    personalizedEmailCommunicationRequired == true,
    preferredCulture,
)
