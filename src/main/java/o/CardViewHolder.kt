package o

import android.view.View
/**
 * A list row bound to items of type [T]; subclasses hand in the row's root view.
 */
abstract class CardViewHolder<T> constructor(view: View) : BaseViewHolder<T>(view) {
    /** Shows [item] in the row (the customisation rows bind through it). */
    open fun onBind(item: T) {}
}
