/*
 * Gates on the coordinator repository's check, combining config readiness with the constructor
 * flag or requesting config.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class UpgradeCheckBlock(
  private val listener: UpgradeCoordinator,
  private val param: Boolean
) {
  suspend operator fun invoke(scope: CoroutineScope): Boolean {
    if (listener.repository.check(Unit)) {
      return listener.configParamsStatus.isReady() && param
    } else {
      // When the check fails, it requests config and always reports false.
      listener.run {
        requestConfig()
      }

      return false
    }
  }
}
