package o

import androidx.activity.result.contract.ActivityResultContract
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/** The contract that opens the passcode screen to unlock the app; the result is true once unlocked. */
object AppLockContract {
    @Suppress("UNCHECKED_CAST")
    fun create(): ActivityResultContract<AppLockAction, Boolean> =
        KoinJavaComponent.get(ActivityResultContract::class.java, named("passcodeActivity")) as ActivityResultContract<AppLockAction, Boolean>
}
