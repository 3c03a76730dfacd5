/*
 * Holds one screen's nullable flags, name and ViewState as an immutable value, with field-by-field
 * equality and hashing. equals and hashCode cover the same six properties, so two equal states
 * always give the same hash.
 */
package app

import o.ViewState

data class ScreenState(
    val isActive: Boolean? = null,
    val name: String? = null,
    val isSelected: Boolean? = null,
    val isVisible: Boolean? = null,
    val stateIndex: ViewState? = null,
    val isLocked: Boolean? = null
) {
    /**
     * Comparison uses Kotlin's != on each nullable property, so null and false are different
     * values; the first differing field returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenState) return false
        val otherState: ScreenState = other
        if (this.isActive != otherState.isActive) return false
        if (this.name != otherState.name) {
            return false
        }
        if (this.isSelected != otherState.isSelected) return false
        if (this.isVisible != otherState.isVisible) return false
        if (this.stateIndex != otherState.stateIndex) {
            return false
        }
        if (this.isLocked != otherState.isLocked) return false
        return true
    }

    /**
     * The hash is the usual polynomial with base 31, where a null property counts as 0. For
     * example, a state with every property null hashes to 0. isActive is multiplied by 31 five
     * times and isLocked is added last, so the same values in different fields give different
     * hashes.
     */
    override fun hashCode(): Int {
        val isActive = this.isActive
        val hashCode = if (isActive == null) 0 else isActive.hashCode()
        val name = this.name
        val hashCode2 = if (name == null) 0 else name.hashCode()
        val isSelected = this.isSelected
        val hashCode3 = if (isSelected == null) 0 else isSelected.hashCode()
        val isVisible = this.isVisible
        val hashCode4 = if (isVisible == null) 0 else isVisible.hashCode()
        val state = this.stateIndex
        val stateIndex = if (state == null) 0 else state.hashCode()
        val isLocked = this.isLocked
        val hashCode5 = if (isLocked == null) 0 else isLocked.hashCode()
        return hashCode5 + (stateIndex + ((hashCode4 + (hashCode3 + (hashCode2 + hashCode * 31) * 31) * 31) * 31)) * 31
    }

    /**
     * Builds the text by joining the six properties in declaration order, each after its own fixed
     * label.
     */
    override fun toString(): String {
        return "SleepSegmentEvent(IPackageStatsObserver=" + this.isActive + ", b006300630063c0063c=" + this.name + ", IPackageStatsObserver\$Stub=" + this.isSelected + ", asInterface=" + this.isVisible + ", bc00630063c0063c=" + this.stateIndex + ", onGetStatsCompleted=" + this.isLocked + ')'
    }
}
