package o

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException

object AnrReporter {
    private val installed = AtomicBoolean(false)

    /**
     * Installs the listener to capture and report ANR.
     */
    @JvmStatic
    fun install() {
        synchronized(AnrReporter::class.java) {
            // Checked before the flag is set, so a disabled call does not use up the single
            // install.
            if (ErrorLogger.isDisabled(AnrReporter::class.java)) {
                return
            }
            try {
                // The flag is set before sending or registering. A failure in either still counts
                // as installed, and later calls return early.
                if (installed.getAndSet(true)) {
                    return
                }

                // Send the reports on the backend if needed
                if (Features.isAnrEnabled()) {
                    sendReports()
                }

                ReporterRegistry.register()
            } catch (e: Throwable) {
                ErrorLogger.log(e, AnrReporter::class.java)
            }
        }
    }

    /**
     * Sends the stored ANR reports.
     */
    @JvmStatic
    fun sendReports() {
        if (ErrorLogger.isDisabled(AnrReporter::class.java)) {
            return
        }
        try {
            if (ReportGate.isBlocked()) {
                return
            }

            // Create reports in order to keep only the most significant
            val reports =
                ReportStore
                    .listReportFiles()
                    .map { AnrReport.Factory.fromFile(it) }
                    .filter { it.isValid() }
                    .sortedWith { first, second -> compareReports(first, second) }

            // Send the best reports
            val payload = JSONArray()
            // At most five reports go out. Three valid reports send three, and an empty list still
            // sends an empty array.
            for (i in 0 until reports.size.coerceAtMost(5)) {
                payload.put(reports[i])
            }
            ReportStore.send(
                "anr_reports",
                payload,
                callback =
                    object : Callback {
                        override fun onSent(response: SendResponse) {
                            handleUploadResult(reports, response)
                        }
                    },
            )
        } catch (e: Throwable) {
            ErrorLogger.log(e, AnrReporter::class.java)
        }
    }

    private fun compareReports(
        report1: AnrReport,
        report2: AnrReport,
    ): Int {
        if (ErrorLogger.isDisabled(AnrReporter::class.java)) {
            return 0
        }
        try {
            return report1.compare(report2)
        } catch (e: Throwable) {
            ErrorLogger.log(e, AnrReporter::class.java)
        }
        return 0
    }

    private fun handleUploadResult(
        reports: List<AnrReport>,
        response: SendResponse,
    ) {
        if (ErrorLogger.isDisabled(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                // Reports are marked only on no error plus a true "success". A missing field
                // leaves them unmarked.
                if (response.error() == null) {
                    val body = response.body()
                    if (body?.getBoolean("success") == true) {
                        for (report in reports) {
                            report.markSent()
                        }
                    }
                }
            } catch (je: JSONException) {
                // No such field exception
            }
        } catch (t: Throwable) {
            ErrorLogger.log(t, AnrReporter::class.java)
        }
    }
}
