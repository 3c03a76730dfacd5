/*
 * Plugs a no-op step into Realm's automatic schema migration.
 */
package o

import io.realm.kotlin.migration.AutomaticSchemaMigration

internal class AuthMigration : AutomaticSchemaMigration {
  // Nothing to migrate.
  override fun migrate(context: AutomaticSchemaMigration.MigrationContext) = Unit
}
