/*
 * Read-only view data pairing a nutrient title resource id with its per-100g and per-serving text,
 * either of which may be null. Equality and hashing cover all three values, so items with the same
 * title and texts compare equal.
 */
package common

class NutritionItemViewData(val titleResId: Int,
                            val per100gValue: String?,
                            val perServingValue: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionItemViewData) return false

        if (titleResId != other.titleResId) return false
        if (per100gValue != other.per100gValue) return false
        if (perServingValue != other.perServingValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleResId.hashCode()
        // A null text adds 0 to the hash.
        result = 31 * result + (per100gValue?.hashCode() ?: 0)
        result = 31 * result + (perServingValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NutritionItemViewData(titleResId=$titleResId, per100gValue=$per100gValue, perServingValue=$perServingValue)"
    }

}
