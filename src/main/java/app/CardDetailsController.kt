package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import notifications.CardFeature

/**
 * What the card details coroutines work on: the card shown (null until loaded), the animation it
 * plays, the signal emitted once the animation was triggered, and the nickname update use case.
 */
internal interface CardDetailsController {
    val cardData: StateFlow<CardDetailsState?>

    val cardAnimation: CardAnimation

    val cardAnimationTriggered: MutableStateFlow<Unit?>

    val updateNickname: CardFeature.UpdateCardNicknameUseCase
}
