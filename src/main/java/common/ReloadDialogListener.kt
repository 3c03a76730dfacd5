package common

import androidx.fragment.app.Fragment
import o.ReloadResult
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** After a reload from the scan-and-pay page, the page's cards are fetched again to show the new balance. */
class ReloadDialogListener(private val fragment: Fragment) : (ReloadResult?) -> Unit {
    override fun invoke(result: ReloadResult?) {
        fragment.getViewModel<ScanAndPayViewModel>().loadCards()
    }
}
