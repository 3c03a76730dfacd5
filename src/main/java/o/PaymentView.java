/*
 * Callbacks a payment screen receives: a selected payment method, a required action, closing and
 * loading, plus footer and alert-dialog behavior.
 */
package o;

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel;
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO;

public interface PaymentView extends FooterView, AlertDialogApi {

    void onPaymentMethodSelected(PaymentMethodModel paymentMethodModel);

    void onRequiredAction(RequiredActionDTO requiredActionDTO);

    void onClose();

    void showLoading();
}
