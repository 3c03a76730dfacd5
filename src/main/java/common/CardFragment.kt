package common

import o.BaseView

/** What CardActivity offers the card screens it hosts: the footer area and the end of the flow. */
interface CardFragment : BaseView {
    fun onFlowClosed()

    fun onFlowFinished()
}
