/*
 * Bundles an executor with Share, setArcAngle and FacebookDialogException collaborators. Instances
 * come only from Factory.asInterface, which fills in a default for any argument that is left out.
 * Reading listener before setListener has run throws, because the field is lateinit.
 */
package o

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CustomTabActivity private constructor(
    private val service: ExecutorService,
    private val share: Share,
    private val angle: setArcAngle,
    private val exception: FacebookDialogException,

    ) {
    private lateinit var listener: setCCAOnCheckedChangeListener
    fun setListener(listener: setCCAOnCheckedChangeListener) {
        this.listener = listener
    }

    class Factory {
        private companion object Defaults {
            /**
             * One shared pool starts with one core thread and may grow to ten, letting extra idle
             * threads end after 5000 ms. Its unbounded queue means tasks wait in line rather than
             * starting threads beyond the core one.
             */
            private val defaultExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
                1,
                10,
                5000,
                TimeUnit.MILLISECONDS,
                LinkedBlockingDeque<Runnable>()
            )

        }

        fun asInterface(
            service: ExecutorService = Defaults.defaultExecutor,
            share: Share = Share(),
            angle: setArcAngle = setArcAngle(),
            e: FacebookDialogException = FacebookActivity()
        ): CustomTabActivity {
            return CustomTabActivity(service, share, angle, e)
        }
    }

    companion object
}
