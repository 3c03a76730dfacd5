/*
 * Decides whether a forced app upgrade is needed. It reads the first market-settings emission and
 * compares the installed version name against a minimum version. When the local snapshot is
 * enabled, it forces the mandatory path and supplies the minimum version. Otherwise the remote
 * required-upgrade settings decide both.
 */
package o

import app.AppSettingsRepository
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.flow.first
import util.VersionUtils

class ForceUpgradeCheck(
  private val appVersionProvider: AppVersionProvider,
  private val source: AppSettingsRepository,
  private val settings: SettingsSnapshot
) {
  suspend fun fetch(params: Unit): Boolean = runCatching {
    val settings: MarketAppSettingsDTO = source.observeMarketSettings().first()
    val mandatorySettings = settings.upgrade?.requiredUpgrade
    val mandatoryEnabled = mandatorySettings?.enabled == true
    val isMandatoryApp = (mandatoryEnabled || this.settings.isEnabled())

    // The snapshot endpoint wins while enabled; a null endpoint falls back to the remote minimum
    // version.
    val configVersion =
      this.settings.endpoint().takeIf { this.settings.isEnabled() } ?: mandatorySettings?.minimumAppVersion

    if (
      (settings.upgrade?.requiredUpgrade != null ||
          this.settings.isEnabled()) &&
          isMandatoryApp
    ) {
      // if App version is less then remote version the force upgrade required.
      if (configVersion.isNullOrEmpty()) {
        // A missing or empty minimum version never forces an upgrade.
        false
      } else {
        val appVersion: String? = appVersionProvider.getName()
        // A null version name is compared as an empty string.
        VersionUtils.compareVersions(appVersion.orEmpty(), configVersion, true) < 0
      }
    } else false
  }
    // any failure counts as no upgrade required
    .recoverCatching { false }
    .getOrDefault(false)
}
