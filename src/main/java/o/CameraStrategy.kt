package o

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO

/** Gives the device risk data the token grants and card calls send. */
interface CameraStrategy {
    suspend fun getAccertifyRisk(): AccertifyRiskDTO

    suspend fun assess() = getAccertifyRisk()
}
