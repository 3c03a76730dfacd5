/*
 * Defines a managed service that holds configuration under string keys and lets callers update,
 * snapshot, read, remove it and register initializers.
 */
package o

interface ConfigService: ManagedService {
    fun getSettings(): InternalLogger
    fun getStateFor(name: String): FeatureState?
    fun update(key: String, callback: (Map<String, Any?>) -> Unit)
    fun update(key: String, obj: ConfigUpdate)
    fun snapshot(key: String): ConfigState
    fun getValues(key: String): Map<String, Any?>
    fun remove(key: String)
    fun register(endpoint: Initializer)
}
