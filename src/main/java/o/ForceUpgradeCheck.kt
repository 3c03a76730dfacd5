package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.flow.first

class ForceUpgradeCheck(
  private val appVersionProvider: AppVersionProvider,
  private val source: MarketAppSettingsSource,
  private val settings: SettingsSnapshot
) : Fetchable<Unit, Boolean> {
  override suspend fun fetch(params: Unit): Boolean = runCatching {
    // Only the first emitted settings are read. An empty flow throws, which the catch below turns
    // into false.
    val settings: MarketAppSettingsDTO = source.settingsFlow().first()
    val mandatorySettings = settings.upgradeContainer?.requiredUpgrade
    val mandatoryEnabled = mandatorySettings?.enabled.isTrue()
    val isMandatoryApp = (mandatoryEnabled || this.settings.isEnabled())

    // While the snapshot is enabled, its endpoint replaces the remote stateCounter as the version
    // to compare against.
    val configVersion =
      this.settings.endpoint().takeIf { this.settings.isEnabled() } ?: mandatorySettings?.stateCounter

    if (
      (settings.upgradeContainer?.requiredUpgrade != null ||
          this.settings.isEnabled()) &&
          isMandatoryApp
    ) {
      // if App version is less then remote version the force upgrade required.
      if (configVersion.isNullOrEmpty()) {
        // With no target version, an upgrade is never demanded.
        false
      } else {
        val appVersion: String? = appVersionProvider.getName()
        VersionComparator.compareVersions(appVersion, configVersion, true) < 0
      }
    } else false
  }
    // any failure counts as no upgrade required
    .recoverCatching { false }
    .getOrDefault(false)
}
