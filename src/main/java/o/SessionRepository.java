/*
 * Session data contract: a flow of market app settings and a plain clear. Refreshing, saving a
 * token and resolving error links into an ErrorLinksResult take the Kotlin suspend shape, where a
 * Continuation receives completion.
 */
package o;

import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks;
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SessionRepository {

    Flow<MarketAppSettingsDTO> getAppSettings();

    void clear();

    Object refresh(Continuation<? super Unit> continuation);

    Object saveToken(String token, Continuation<? super Unit> continuation);

    Object resolveLinks(StarbucksErrorLinks starbucksErrorLinks, Continuation<? super ErrorLinksResult> continuation);
}
