/*
 * Declares a FlowSource taking Unit and producing a Flow of RewardsStatusEntity values.
 */
package o;

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface LocationProvider extends FlowSource<Unit, Flow<? extends RewardsStatusEntity>> {
}
