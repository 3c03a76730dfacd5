/*
 * Supplies ServesDinner as a ServesBrunch built on the Realm under realmQualifier, which
 * StoreFeaturesConfigurer registers as a singleton opened by UserRealmFactory.
 */
package o

import io.realm.kotlin.Realm

internal object ServesDinnerFactory : (DependencyScope, DefinitionParameters) -> ServesDinner {
  override fun invoke(stream: DependencyScope, element: DefinitionParameters): ServesDinner {
    val navigateToInputActivityHandler1: Realm =
        stream.get(Realm::class, AppScope.realmQualifier, null)
    return ServesBrunch(navigateToInputActivityHandler = navigateToInputActivityHandler1)
  }
}
