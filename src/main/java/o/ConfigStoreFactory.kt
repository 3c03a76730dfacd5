/*
 * Supplies the ConfigStore binding as a new RumConfigurator and reads neither the scope nor the
 * request parameters.
 */
package o

object ConfigStoreFactory : (InjectionScope, ReadRequest) -> ConfigStore {
  override fun invoke(inputStream: InjectionScope, params: ReadRequest): ConfigStore = createStore(inputStream, params)

  fun createStore(scope: InjectionScope, params: ReadRequest): ConfigStore = RumConfigurator()
}
