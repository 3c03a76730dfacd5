/*
 * Supplies a new WebviewResultContract on every call, ignoring scope and parameters, for the
 * activity-result binding ScreenRegistrar names webViewActivity.
 */
package o

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

object BundleContractFactory : Function2<InjectionScope, InjectionParameters, ActivityResultContract<Bundle, WebviewResult?>> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): ActivityResultContract<Bundle, WebviewResult?> = WebviewResultContract()
}
