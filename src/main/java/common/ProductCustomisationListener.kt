/*
 * Callbacks for product selection and for time and note changes; selection defaults to doing
 * nothing.
 */
package common

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct

interface ProductCustomisationListener {
    fun onProductSelected(product: CustomisedProduct) {
    }

    fun onTimeChanged(timeInMinutes: Long)

    fun onNoteChanged(note: String)
}
