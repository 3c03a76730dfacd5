package o

import kotlin.jvm.internal.Ref

/**
 * Combines the user's progress, the activity list and the badge flag into a new screen state
 * and stores it in [value].
 */
internal class StyleCollectLambda(
    private val value: Ref.ObjectRef<ScreenState>,
    private val provider: ScreenModel
) : suspend (UserProgress, ActivityList, Boolean) -> ScreenState {

    override suspend fun invoke(progress: UserProgress, activities: ActivityList, isEnabled: Boolean): ScreenState {
        val hasSpecialActivity = activities.items.any { it.id == "593" }
        val state = value.element
        val header = ScreenSection.Header(true)

        // The hint is shown only below the threshold, when not dismissed and with no activities yet.
        val showHint = progress.points < provider.settings.threshold &&
            !value.element.prompt.dismissed &&
            activities.items.isEmpty()
        val hint = ScreenSection.Hint(showHint)

        // Only exactly zero points count as empty.
        val empty = ScreenSection.Empty(progress.points == 0.0f)

        val hasProgress = progress.points >= provider.settings.threshold || activities.items.isNotEmpty()
        // Plain float division truncated toward zero: 250 points with a threshold of 100 gives
        // level 2, and 99 points give 0.
        val level = (progress.points / provider.settings.threshold).toInt()
        val progressSection = ScreenSection.Progress(
            hasProgress,
            level + activities.items.size,
            progress.displayName ?: "Welcome"
        )

        // Sections not listed here, such as summary and messages, carry over unchanged from the
        // stored state.
        value.element = state.copy(
            header = header,
            hint = hint,
            badge = ScreenSection.Badge(hasSpecialActivity, isEnabled),
            empty = empty,
            progress = progressSection
        )
        return value.element
    }
}
