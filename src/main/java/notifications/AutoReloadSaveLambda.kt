package notifications

import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card

internal class AutoReloadSaveLambda(
    private val owner: CardFeature.AutoReloadViewModel,
    private val card: Card,
    private val autoReloadProfileVO: AutoReloadProfileDTO,
    private val enabled: Boolean,
) {

    /**
     * Each call saves once and sets exactly one of autoReloadSuccess or requiredAction; the other
     * keeps its previous value.
     */
    suspend operator fun invoke() {
        val autoReloadChallengePossibilityVO =
            owner.saveAutoReloadUseCase(SaveAutoReloadParam(card, autoReloadProfileVO, enabled))

        // Without a required action the resulting card is published; otherwise the action is published
        // with the saved profile and card attached.
        if (autoReloadChallengePossibilityVO.requiredAction == null) {
            owner.autoReloadSuccess.value =
                AutoReloadSuccess(autoReloadChallengePossibilityVO.card, null)
        } else {
            // The action carries the profile and card passed in here, replacing any the save
            // returned.
            owner.requiredAction.value =
                autoReloadChallengePossibilityVO.requiredAction!!.copy(
                    autoReloadProfile = autoReloadProfileVO, card = card,
                )
        }
    }
}
