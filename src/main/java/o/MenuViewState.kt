/*
 * Immutable view state for a menu screen: a loading flag, an error event and the selected store
 * snapshot, with loading and error also passed to the base class constructor. Equality, hash and
 * text form are written by hand over all three fields, so two states holding equal values compare
 * equal.
 */
package o

import kotlin.jvm.internal.Intrinsics
import o.CurrentLocationRequest as BaseViewState
import o.ErrorEvent as Event

class MenuViewState(private val loading: Boolean, private val error: Event<Throwable>, private val selectedStore: OrderSnapshot) : BaseViewState(loading, error) {

    fun isLoading(): Boolean {
        return this.loading
    }

    /**
     * Exposes the same error event passed to the base constructor.
     */
    override val callback: Event<Throwable>
        get() = this.error

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MenuViewState) {
            return false
        }
        if (this.loading != other.loading) {
            return false
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false
        }
        if (!Intrinsics.areEqual(this.selectedStore, other.selectedStore)) {
            return false
        }
        return true
    }

    fun getSelectedStore(): OrderSnapshot {
        return this.selectedStore
    }

    override fun hashCode(): Int {
        // Loading counts as 1 or 0; for example loading true, error hash 2 and store hash 5 give
        // (1*31+2)*31+5 = 1028.
        val result = ((if (this.loading) 1 else 0) * 31 + this.error.hashCode()) * 31
        return result + this.selectedStore.hashCode()
    }

    override fun toString(): String {
        return "MenuViewState(loading=${this.loading}, error=${this.error}, selectedStore=${this.selectedStore})"
    }
}
