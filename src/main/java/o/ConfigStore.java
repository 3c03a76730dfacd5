/*
 * Fixes FlowSource's two type arguments to RumConfigurationDTO and Unit, adding no members.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.appsettings.RumConfigurationDTO;

import kotlin.Unit;

public interface ConfigStore extends FlowSource<RumConfigurationDTO, Unit> {
}
