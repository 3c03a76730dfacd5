/*
 * Declares two fetch calls for over-the-air translations, each wrapped in
 * AutoValue_CrashlyticsReport_FilesPayload_File. One fetches a BundleResponse and the other a list
 * of Translation. Both pass an attempt count under INTERNAL_ATTEMPTS.
 */
package o

import o.AutoValue_CrashlyticsReport_FilesPayload_File
import o.`AutoValue_CrashlyticsReport_Session_Application$1`
import o.`AutoValue_CrashlyticsReport_Session_Application$Builder`
import o.getRam

/**
 * Interface for fetching over-the-air translations.
 */

interface OtaService {
    /**
     * The request id and attempt number travel under the X-Request-Id and INTERNAL_ATTEMPTS names.
     */
    @`AutoValue_CrashlyticsReport_Session_Application$1`(asInterface = "v2.0/android/")
    fun fetchBundle(
        @`AutoValue_CrashlyticsReport_Session_Application$Builder`(`IPackageStatsObserver$Stub` = "X-Request-Id") requestId: String,
        @`AutoValue_CrashlyticsReport_Session_Application$Builder`(`IPackageStatsObserver$Stub` = "INTERNAL_ATTEMPTS") attempt: Int,
    ): AutoValue_CrashlyticsReport_FilesPayload_File<BundleResponse>

    /**
     * Unlike fetchBundle's, this annotation carries no path argument; instead the call takes a url
     * marked getRam.
     */
    @`AutoValue_CrashlyticsReport_Session_Application$1`
    fun fetchList(
        @`AutoValue_CrashlyticsReport_Session_Application$Builder`(`IPackageStatsObserver$Stub` = "INTERNAL_ATTEMPTS") attempts: Int,
        @getRam url: String,
    ): AutoValue_CrashlyticsReport_FilesPayload_File<List<Translation>>
}
