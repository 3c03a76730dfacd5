package app

/**
 * # OnboardingCardsProvider
 *
 * Provider of the onboarding cards available to the user.
 *
 * @see Fetchable
 */
public class OnboardingCardsProvider internal constructor(
        @JvmField public val service : OnboardingService
) : Fetchable<Boolean, List<OnboardingCard>> {

    /**
     * Fetches the list of [OnboardingCard] built from the onboarding metadata and the
     * order preferences provided by the [service].
     *
     * @param ignoreOnce [Boolean] used to skip the check of [OnboardingService.isEnabled].
     *
     * @return [List] of [OnboardingCard] with the available onboarding contents,
     * empty if the check fails or no metadata is available.
     */
    override suspend fun fetch(
            ignoreOnce : Boolean
    ) : List<OnboardingCard> = when {
        // ignoreOnce skips isEnabled for this call only; preferences are fetched only when the DTO
        // is non-null. A disabled service or null DTO yields an empty list.
        ignoreOnce || service.isEnabled() -> service.fetchDto()
            ?.toOnboardingCards(
                preferences = service.fetchPreferences()
            )

        else -> null
    } ?: emptyList()

}
