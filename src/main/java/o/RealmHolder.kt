/*
 * Keeps one configuration from RealmFactory.createSchema with SchemaConfigurer, made when
 * RealmHolder is first used.
 */
package o

internal object RealmHolder {
    val configuration = RealmFactory.createSchema(schema = SchemaConfigurer)
}
