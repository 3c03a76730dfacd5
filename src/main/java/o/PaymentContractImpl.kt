/*
 * Meets the PaymentContractProvider interface with no payment behaviour: no contract is created,
 * and a launch request returns without acting.
 */
package o

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import common.OrderPricingViewModel as TimeInterval
import kotlin.Pair

class PaymentContractImpl : PaymentContractProvider {
    /**
     * Callers must handle the null result, since no ActivityResultContract is ever supplied here.
     */
    override fun createPaymentContract(): ActivityResultContract<Bundle, Pair<RequiredActionDTO, TendersDTO>>? {
        return null
    }

    /**
     * showLoadingProgressBar is typed through the TimeInterval alias, which is the imported
     * OrderPricingViewModel.
     */
    override fun launchPayment(
        showLoadingProgressBar: TimeInterval,
        callerFragment: Fragment,
        fragmentLauncher: ActivityResultLauncher<Bundle>?,
        displayType: String
    ) {
    }

}
