package o

import org.koin.dsl.module
import o.ringWrite

/**
 * Registrations of the history data layer: the Realm instance, the repositories and their factories.
 */
private val schemaBuilder: ringWrite = module(moduleDeclaration = SchemaRegistrar::registerSchemas)

/**
 * Returns the same builder each time; it is created once, when this file is first loaded.
 */
fun getSchemaBuilder(): ringWrite {
    return schemaBuilder
}
