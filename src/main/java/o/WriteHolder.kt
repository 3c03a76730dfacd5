@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("WriteHolder")

package o

import org.koin.core.registry.ScopeRegistry
/**
 * Instance of stats writer.
 */
val statsWriter: ringWrite = buildRingWrite {
  // Factory resolving a setPlusCode through its Function0 provider.
  val plusCodeFactory = writeKeyData(
    keysDataToJson(
      ScopeRegistry.rootScopeQualifier,
      setPlusCode::class,
      null,
      { resolve<Function0<setPlusCode>>(Function0::class, AppScope.plusCodeKey(), null).invoke() },
      valueOrNull.Factory,
      emptyList()
    )
  )
  // Each factory instance is passed both to it.register and to safeDeleteCorruptFile, in that
  // order; any binding added to this block should repeat the same pair.
  it.register(plusCodeFactory)
  safeDeleteCorruptFile(it, plusCodeFactory)

  // Factory resolving a setNumUpdates through its Function0 provider.
  val numUpdatesFactory = writeKeyData(
    keysDataToJson(
      ScopeRegistry.rootScopeQualifier,
      setNumUpdates::class,
      null,
      { resolve<Function0<setNumUpdates>>(Function0::class, AppScope.numUpdatesKey(), null).invoke() },
      valueOrNull.Factory,
      emptyList()
    )
  )
  it.register(numUpdatesFactory)
  safeDeleteCorruptFile(it, numUpdatesFactory)
}
