/*
 * Declares a single conversion from a list of PaymentMethod values to PaymentMethodModel values.
 */
package o;

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel;
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod;

import java.util.List;

public interface ChargingStateSubscriber {
    List<PaymentMethodModel> toPaymentMethodModels(List<PaymentMethod> list);
}
