package o

import android.view.View
import androidx.viewbinding.ViewBinding
/**
 * A list row bound to items of type [T]; subclasses hand in the row's root view, or its binding.
 */
abstract class CardViewHolder<T> constructor(view: View) : BaseViewHolder<T>(view) {
    constructor(binding: ViewBinding) : this(binding.root)

    /** Shows [item] in the row (the customisation rows bind through it). */
    open fun onBind(item: T) {}
}

/** A row of a CardInfo list, as the holders written against a CardInfo-only CardViewHolder name it. */
typealias CardInfoViewHolder = CardViewHolder<CardInfo>
