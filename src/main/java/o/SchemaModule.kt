package o

import o.getLogBytes
import o.ringWrite

/**
 * Registrations of the history data layer: the Realm instance, the repositories and their factories.
 */
private val schemaBuilder: ringWrite = getLogBytes.`IPackageStatsObserver$Stub`(false, SchemaRegistrar::registerSchemas)

/**
 * Returns the same builder each time; it is created once, when this file is first loaded.
 */
fun getSchemaBuilder(): ringWrite {
    return schemaBuilder
}
