package o

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import common.OrderPricingViewModel as TimeInterval

/** The payment challenge step of the review order screen: the contract it is launched with, and how it starts. */
interface PaymentContractProvider {
    fun createPaymentContract(): ActivityResultContract<Bundle, Pair<RequiredActionDTO, TendersDTO>>?

    fun launchPayment(
        showLoadingProgressBar: TimeInterval,
        callerFragment: Fragment,
        fragmentLauncher: ActivityResultLauncher<Bundle>?,
        displayType: String
    )
}
