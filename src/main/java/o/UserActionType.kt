/*
 * Lists six kinds of user action: tap, scroll, swipe, click, back and custom.
 */
package o

enum class UserActionType {

    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM,
}
