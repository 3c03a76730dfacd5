package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.flow.Flow

/**
 * The stored market app settings and in-app review state (RealmAppRepository). The callers name
 * the same calls differently; each default below stands for one of them.
 */
interface ActivityRecognitionSource {
    suspend fun fetchAppSettings(): MarketAppSettingsDTO?

    fun getAppSettings(): MarketAppSettingsDTO?

    fun observeAppSettings(): Flow<MarketAppSettingsDTO?>

    suspend fun saveAppSettings(user: MarketAppSettingsDTO)

    suspend fun saveReview(appReview: AppReview)

    fun observeReview(): Flow<AppReview>

    fun marketSettings() = observeAppSettings()

    fun updates() = observeAppSettings()

    suspend fun getMarketSettings() = fetchAppSettings()

    suspend fun saveMarketSettings(settings: MarketAppSettingsDTO) = saveAppSettings(settings)
}

typealias AppSettingsRepository = ActivityRecognitionSource

typealias AppReview = ActivityRecognitionResult
