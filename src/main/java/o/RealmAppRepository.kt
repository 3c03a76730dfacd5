/*
 * Reads, saves and observes one market app-settings record and one app review in a Realm database.
 * Each method wraps its work in runCatching and rethrows any failure as RealmDebugOnlyException,
 * carrying the original message and stack trace. Saves delete every existing row of the type
 * before copying in the new one, inside a single write transaction. Reads take the first result
 * only. Change streams are adapted by SettingsDtoFlow and ReviewResultFlow, which map each Realm
 * results change to a DTO or a review.
 */
package o

import app.QueryBuilder
import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsMarketEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import io.realm.kotlin.Realm
import kotlinx.coroutines.flow.Flow
import util.IdGenerator

class RealmAppRepository(private val realm: Realm) : AppSettingsRepository {

    /**
     * Returns null when no settings row exists; getAppSettings runs the same query without
     * suspending.
     */
    override suspend fun fetchAppSettings(): MarketAppSettingsDTO? {
        return runCatching {
            realm.query(AppSettingsMarketEntity::class)
                .first()
                .find()
                ?.toDto()
        }.getOrElse { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + it.message + "\n" + it.stackTraceToString()) }
    }

    override fun getAppSettings(): MarketAppSettingsDTO? {
        return runCatching {
            realm.query(AppSettingsMarketEntity::class)
                .first()
                .find()
                ?.toDto()
        }.getOrElse { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + it.message + "\n" + it.stackTraceToString()) }
    }


    override fun observeAppSettings(): Flow<MarketAppSettingsDTO?> = runCatching {
        // SettingsIdWriter adds the id filter to the builder before query() builds the Realm query
        // that is turned into a change flow.
        SettingsDtoFlow(QueryBuilder(realm, AppSettingsMarketEntity::class).also(SettingsIdWriter).query().asFlow())
    }.getOrElse { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + it.message + "\n" + it.stackTraceToString()) }


    override suspend fun saveAppSettings(user: MarketAppSettingsDTO) {
        runCatching {
            realm.write {
                // Reuse the id of the stored settings, or create a new one
                val id = query(AppSettingsMarketEntity::class).first().find()?.marketCode ?: IdGenerator.nextId().toString()
                // The id is read before this delete so that the replaced record's marketCode
                // carries over; swapping these steps would always generate a new id.
                delete(query(AppSettingsMarketEntity::class))
                copyToRealm(user.toEntity(id))
            }
        }.getOrElse { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + it.message + "\n" + it.stackTraceToString()) }
    }

    override suspend fun saveReview(appReview: AppReview) {
        runCatching {
            realm.write {
                SaveReviewAction(appReview).writeReview(this)
            }
        }.getOrElse { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + it.message + "\n" + it.stackTraceToString()) }
    }

    override fun observeReview(): Flow<AppReview> = runCatching {
        ReviewResultFlow(realm.query(AppReviewEntity::class).asFlow())
    }.getOrElse { throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" + it.message + "\n" + it.stackTraceToString()) }
}
