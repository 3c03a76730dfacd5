/*
 * Builds the OtaService from the OTA base URL, a started SchedulerProvider's scheduler and the
 * OkHttp client of the given LokaliseOtaClient. The scheduler is started before it is handed over,
 * and reading apiClient.client throws if that client failed to build.
 */
package o

import o.`AutoValue_CrashlyticsReport_Session$Builder`
import o.setDevice

class ServiceProvider(apiClient: LokaliseOtaClient) {

    val otaService: OtaService

    init {
        val rxScheduler = SchedulerProvider()
        rxScheduler.scheduler().start()
        val retrofit = `AutoValue_CrashlyticsReport_Session$Builder`.asInterface()
            .IPackageStatsObserver(ApiConfig.OtaEndpoints.baseUrl())
            .`IPackageStatsObserver$Stub`(setDevice.`IPackageStatsObserver$Stub`(rxScheduler.rxScheduler()))
            .asInterface(apiClient.client)
            .`IPackageStatsObserver$Stub`()
        otaService = retrofit.IPackageStatsObserver(OtaService::class.java)
    }

}
