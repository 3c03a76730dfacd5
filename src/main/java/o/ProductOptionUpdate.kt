/*
 * Applies one changed customisation option to the view model's requirements. run first posts an
 * event: an OptionLabel with the translated text for dropdowns and quantity pickers, otherwise a
 * PaymentChanged built from the current requirements' payment. It then rewrites requirementsFlow,
 * putting the option in place of the same-id entry within the matching group and payment method,
 * and lets updatePayment decide between loading and reset state.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import kotlinx.coroutines.flow.update

internal class ProductOptionUpdate(
    private val productOptionCategory: CustomisationViewData,
    private val type: CustomisationViewModel
) {

    public suspend fun run() {
        when (productOptionCategory) {
            is CustomisationViewData.ProductOption.Dropdown ->
                type.post(OptionLabel(productOptionCategory.translation()?.text.orEmpty()))
            is CustomisationViewData.ProductOption.QuantityPicker -> {
                type.post(OptionLabel(productOptionCategory.translation().text))
            }
            else -> type.requirementsFlow.value?.payment()?.let {
                type.post(
                    PaymentChanged(
                        PaymentObserver(
                            it.title().text,
                            it.code(),
                            methodId = it.method().id
                        )
                    )
                )
            }
        }
        // A null requirements value stays null, so no group is rebuilt and updatePayment is never
        // called.
        type.requirementsFlow.update {
            it?.updateRequirements()
        }
    }

    /**
     * Swaps the changed option into the matching product and hands every updated
     * product to [CustomisationViewModel.updatePayment].
     */
    private suspend fun Requirements.updateRequirements(): Requirements =
        copy(
            items = items.map { group ->
                if (group.section().id == key()) {
                    group.copy(
                        payments = group.payments
                            .map { paymentMethod ->
                                if (paymentMethod.method().id == section()) {
                                    // Options are matched by id; every option sharing the changed
                                    // option's id is replaced.
                                    paymentMethod.copy(
                                        options = paymentMethod.options.map {
                                            if (it.id() == productOptionCategory.id()) {
                                                productOptionCategory
                                            } else {
                                                it
                                            }
                                        }
                                    ).also {
                                        // Runs once per rebuilt payment method, after the copy
                                        // holds the new option.
                                        if (type.updatePayment(it)) {
                                            type.statusFlow.value = Loading
                                            type.balanceFlow.value = BalanceLoading
                                        } else {
                                            type.resetState()
                                        }
                                    }
                                } else {
                                    paymentMethod
                                }
                            }
                    )
                } else {
                    group
                }
            }
        )
}
