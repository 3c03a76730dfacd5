/*
 * Holds one Koin module that registers a singleton factory in the root scope under the
 * CameraStrategy type. On each resolution the factory builds a StoreViewModel from the resolving
 * stream. That stream supplies the Android context, the application, a callback that calls
 * initStream, and five resolved dependencies. Only TransitionTypes is looked up with a qualifier.
 * configureWrite builds the definition, registers it with the module, and may register it a second
 * time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.registry.ScopeRegistry
import android.app.Application
import android.content.Context
import org.koin.dsl.module
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext

object StoreHolder {
  /**
   * Created on first access to StoreHolder, so getSingle returns this same module every time.
   */
  private val configured: ringWrite = module { configureWrite(this) }

  @JvmStatic
  fun getSingle(): ringWrite {
    return configured
  }

  @JvmStatic
  fun initStream(stream: ElementInputStream, s: String?) {
    doInit(stream, s)
  }

  /**
   * The string argument is ignored; only androidApplication is called on the stream.
   */
  private fun doInit(stream: ElementInputStream, out: String?) {
    stream.androidApplication()
  }

  // Builds the singleton definition for StoreModel and registers it with the module
  private fun configureWrite(write: ringWrite) {
    val each = ScopeRegistry.rootScopeQualifier
    val von = valueOrNull.Singleton
    // Runs per resolution: context, application and every dependency come from the stream it is
    // given; only TransitionTypes is requested with a qualifier.
    val function = { stream: ElementInputStream, element: readElement
      ->
      val context: Context = stream.androidContext()
      val application: Application = stream.androidApplication()


      StoreViewModel(
        context,
        application,
        { s: String
          ->
          initStream(stream, s)
        },
        stream.`IPackageStatsObserver$Stub`(ConfigRepository::class, null, null),
        stream.`IPackageStatsObserver$Stub`(CameraPositionHolder::class, null, null),
        stream.`IPackageStatsObserver$Stub`(ActivityRecognitionSource::class, null, null),
        stream.`IPackageStatsObserver$Stub`(ConnectivityStateSubscriber::class, null, null),
        stream.`IPackageStatsObserver$Stub`(TransitionTypes::class, Qualifiers.transitionTypes(), null)
      )
    }
    // Binds the factory to the root scope qualifier, with no extra qualifier and no secondary
    // types.
    val json = keysDataToJson(each, CameraStrategy::class, null, function, von, emptyList())
    val data = `MetaDataStore$1`(json)
    write.`IPackageStatsObserver$Stub`(data as readKeyData<*>)
    // When onGetStatsCompleted returns true, the same data is registered a second time.
    if (write.onGetStatsCompleted()) write.`IPackageStatsObserver$Stub`(data)
    safeDeleteCorruptFile(write, data)
  }
}
