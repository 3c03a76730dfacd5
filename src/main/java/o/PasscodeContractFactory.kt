/*
 * Supplies a new PasscodeResultContract on every call, ignoring scope and parameters, for the
 * binding ScreenRegistrar names passcodeActivity.
 */
package o

import androidx.activity.result.contract.ActivityResultContract

object PasscodeContractFactory : Function2<InjectionScope, InjectionParameters, ActivityResultContract<PasscodeRequest, Boolean>> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): ActivityResultContract<PasscodeRequest, Boolean> = PasscodeResultContract()
}
