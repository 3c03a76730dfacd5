/*
 * Holds one payment option's code, label, description and enabled and required flags as a value
 * type.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.StringResource

data class PaymentData(
    val code: Int,
    val label: StringResource,
    val description: String,
    val isEnabled: Boolean,
    val required: Boolean,
) {
    /**
     * Prints the fields in declaration order under the labels shown rather than their property
     * names.
     */
    override fun toString(): String =
        "PaymentData(asInterface=$code, b006300630063c0063c=$label, onGetStatsCompleted=$description, " +
            "IPackageStatsObserver\$Stub=$isEnabled, IPackageStatsObserver=$required)"
}
