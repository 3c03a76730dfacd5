/*
 * Holds a level colour, level name and star expiry text as a value object that a visitor can
 * dispatch on. A nested source loads reward status from the API: it sends a user-token GET, and on
 * a forbidden or auth error it refreshes credentials according to the request's granularity before
 * making one more attempt. A nested appender replaces all headers of a builder with a fixed map.
 */
package o

import app.Item
import app.Visitable
import com.jaldara.emea.base_kmm.data.vo.RewardStatusDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod

public class SpecialDay(public val levelColor: Int, public val levelName: String?, public val starExpiryInfo: String?) : Visitable {
    /**
     * Double dispatch: the visitor's overload for this type runs, and its Int result is returned
     * unchanged.
     */
    override fun accept(visitor: Item.Visitor): Int = visitor.visit(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialDay) return false

        if (levelColor != other.levelColor) return false
        if (levelName != other.levelName) return false
        if (starExpiryInfo != other.starExpiryInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself and a null string adds 0, so levelColor 1 with both
        // strings null hashes to 31*31 = 961. equals checks the same three fields, so equal
        // objects always get equal hashes.
        var result = levelColor.hashCode()
        result = 31 * result + (levelName?.hashCode() ?: 0)
        result = 31 * result + (starExpiryInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RewardsStatusItem(levelColor=$levelColor, levelName=$levelName, starExpiryInfo=$starExpiryInfo)"
    }

    public class Builder(private val apiClient: ApiClient) : RewardStatusSource {

        override suspend fun fetchRewards(): RewardStatusDTO {
            val requestParams = RequestParams(
                "v1/me/rewards",
                granularity = Granularity.USER_TOKEN,
                method = HttpMethod.Get
            )

            // The request is kept as a lambda so that it can be sent again after the credentials
            // are refreshed.
            val requestRewards = suspend { apiClient.execute<RewardStatusDTO>(requestParams) }

            // On a forbidden or auth failure, refresh the credentials the request uses and retry once
            return runCatching {
                requestRewards()
            }.getOrElse {
                // && binds tighter than ||, so any AuthException leads to the retry, while a
                // RepositoryException does only when its status matches forbidden. Every other
                // error is rethrown unchanged.
                if (it is RepositoryException && it.status.matches(ApiErrorCode.FORBIDDEN()) || it is AuthException) {
                    // The request above is built with USER_TOKEN, so that branch matches here. A
                    // granularity with no branch retries without refreshing anything.
                    when (requestParams.granularity) {
                        Granularity.USER_TOKEN -> {
                            apiClient.activityRecognition.remoteService.refresh(
                                RemoteService.RefreshRequest(
                                    TokenScope.REFRESH_USER,
                                    requestParams.requestKey()
                                )
                            )
                        }
                        Granularity.USER_OR_APP_TOKEN -> {
                            apiClient.activityRecognition.remoteService.refresh(
                                RemoteService.RefreshRequest(
                                    TokenScope.REFRESH_USER_OR_APP,
                                    requestParams.requestKey()
                                )
                            )
                        }
                        Granularity.APP_TOKEN -> {
                            apiClient.activityRecognition.tokenStore.clear()
                        }
                        else -> {}
                    }
                    // This second attempt is not wrapped, so if it fails, the exception leaves
                    // fetchRewards.
                    requestRewards()
                } else {
                    throw it
                }
            }.data
        }

        public class MapHeadersAppender(private val combinedHeaders: Map<String, String>) : Function1<HeadersBuilder, Unit> {

            override fun invoke(p1: HeadersBuilder) {
                appendHeaders(p1)
            }

            public fun appendHeaders(builder: HeadersBuilder) {
                // Clearing first leaves the builder with exactly the map's entries and drops any
                // headers that were already set.
                builder.clear()
                for ((name, value) in combinedHeaders) {
                    builder.append(name, value)
                }
            }
        }
    }
}
