/*
 * Forwards a caught throwable to App Center crash tracking as a handled error.
 */
package o

import com.microsoft.appcenter.crashes.Crashes

class AppCenterErrorReporter : getBytesForLog {

    fun reportError(error: Throwable){
            Crashes.trackError(error)
    }

    interface Builder: BaseView, LoadingView {
        fun showLoading()
        fun hideLoading()
    }
}
