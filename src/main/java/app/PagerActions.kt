/*
 * Chooses the end-of-pager action from findForeground's result, and any unmatched result gives
 * NONE.
 */
package app

fun List<PagerBehavior>.resolveForegroundAction(): PagerEndAction {
    return when (findForeground()) {
        PagerBehavior.PAGER_NEXT_OR_FIRST -> PagerEndAction.FIRST
        PagerBehavior.PAGER_NEXT_OR_DISMISS -> PagerEndAction.DISMISS
        else -> PagerEndAction.NONE
    }
}
