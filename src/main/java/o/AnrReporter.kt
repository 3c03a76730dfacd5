/*
 * Reports stored ANR (app not responding) data to the backend and starts ANR detection. install
 * runs once per process, sends any stored reports first when automatic event logging is enabled,
 * and then starts ANRDetector. sendReports loads the report files, keeps the valid ones, sorts
 * them, uploads at most five and leaves cleanup to handleUploadResult. Every entry point checks
 * CrashShieldHandler first and hands any Throwable to it, so a failure here is not thrown to the
 * caller.
 */
package o

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object AnrReporter {
    /**
     * Set by the first install call; later calls see true and return at once.
     */
    private val installed = AtomicBoolean(false)

    /**
     * Installs the listener to capture and report ANR.
     */
    @JvmStatic
    fun install() {
        // The lock and getAndSet together let only one caller get past the guard, even when
        // install runs on several threads at once.
        synchronized(AnrReporter::class.java) {
            if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
                return
            }
            try {
                if (installed.getAndSet(true)) {
                    return
                }

                // Send the reports on the backend if needed
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    // Reports stored before this launch go out before new detection starts.
                    sendReports()
                }

                ANRDetector.start()
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
            }
        }
    }

    /**
     * Sends the stored ANR reports.
     */
    @JvmStatic
    fun sendReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // When data processing is restricted, nothing is read or sent and the stored files
            // stay as they are.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            // Create reports in order to keep only the most significant
            val reports =
                InstrumentUtility
                    .listAnrReportFiles()
                    .map { InstrumentData.Builder.load(it) }
                    .filter { it.isValid }
                    .sortedWith { first, second -> compareReports(first, second) }

            // Send the best reports
            val payload = JSONArray()
            // Caps the upload at the first five sorted reports; with three valid reports, only
            // three are sent.
            for (i in 0 until reports.size.coerceAtMost(5)) {
                payload.put(reports[i])
            }
            InstrumentUtility.sendReports(
                "anr_reports",
                payload,
                callback =
                    object : GraphRequest.Callback {
                        override fun onCompleted(response: GraphResponse) {
                            // The whole sorted list is passed, so a successful upload clears every
                            // loaded valid report, not only the five that were sent.
                            handleUploadResult(reports, response)
                        }
                    },
            )
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }
    }

    private fun compareReports(
        report1: InstrumentData,
        report2: InstrumentData,
    ): Int {
        // Returning 0 here, or after a thrown exception, makes the sort treat the two reports as
        // equal.
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return 0
        }
        try {
            return report1.compareTo(report2)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }
        return 0
    }

    private fun handleUploadResult(
        reports: List<InstrumentData>,
        response: GraphResponse,
    ) {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                // Reports are cleared only when there is no error and the body has "success" set
                // to true. A null body or a false flag keeps them for the next send.
                if (response.error == null) {
                    val body = response.jsonObject
                    if (body?.getBoolean("success") == true) {
                        for (report in reports) {
                            report.clear()
                        }
                    }
                }
            } catch (je: JSONException) {
                // No such field exception
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }
}
