/*
 * Exposes one shared definition set built by running RealmSchemaRegistrar on it.
 */
package o

import org.koin.dsl.module

public object RealmProvider {
  @JvmStatic
  public val configuration: SchemaBuilder = module(moduleDeclaration = RealmSchemaRegistrar())
}
