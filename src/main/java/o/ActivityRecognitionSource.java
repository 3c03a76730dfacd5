package o;

import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Only getSettings and the observe methods take no Continuation; fetchSettings and both save
 * methods do.
 */
public interface ActivityRecognitionSource {
    Object fetchSettings(Continuation<? super MarketAppSettingsDTO> continuation);

    MarketAppSettingsDTO getSettings();

    Flow<ActivityRecognitionResult> observeResults();

    Flow<MarketAppSettingsDTO> observeSettings();

    Object saveResult(ActivityRecognitionResult activityRecognitionResult, Continuation<? super Unit> continuation);

    Object saveSettings(MarketAppSettingsDTO marketAppSettingsDTO, Continuation<? super Unit> continuation);
}
