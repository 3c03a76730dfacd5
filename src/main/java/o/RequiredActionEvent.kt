/*
 * Required-action events: none, or a card-added or web-URL-received event carrying a nullable
 * required action.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO

sealed class RequiredActionEvent {
    object None : RequiredActionEvent()

    data class CreditCardAdded(val requiredAction: RequiredActionDTO?) : RequiredActionEvent()

    data class WebUrlReceived(val requiredAction: RequiredActionDTO?) : RequiredActionEvent()
}
