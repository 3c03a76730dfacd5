/*
 * Groups card-related parameter types with a nickname-update action whose execute passes the card
 * id and nickname straight to the repository's updateNickname.
 */
package notifications

import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import o.AsyncAction

object CardFeature {

    data class ReloadUseCaseParam(
        val cardId: String,
        val cardReloadPaymentVO: ReloadPaymentDTO
    )

    class UpdateCardNicknameUseCase(private val preference: CardRepository) :
        AsyncAction<UpdateCardNicknameUseCase.CardNicknameParam, Unit> {
        override suspend fun execute(params: CardNicknameParam) {
            preference.updateNickname(
                cardId = params.cardId,
                nickname = params.nickname,
            )
        }

        data class CardNicknameParam(
            val cardId: String,
            val nickname: String,
        ) {
            /**
             * Overrides the data-class default so the printed label reads Param instead of
             * CardNicknameParam; both fields still appear.
             */
            override fun toString(): String = "Param(cardId=$cardId, nickname=$nickname)"
        }
    }
}
