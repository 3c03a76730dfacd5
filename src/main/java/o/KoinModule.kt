/*
 * Collects dependency definitions for one module in maps keyed by strings built from a type,
 * qualifier and scope. addDefinition registers a factory under its primary type, and
 * addDefinitions registers it under each secondary type. Both go through put, where a later
 * definition with the same key replaces the earlier one. Equality and hashing use only the
 * generated key, so two modules with identical contents are still unequal.
 */
package o

/**
 * Module definition
 */
class KoinModule(val createdAtStart: Boolean = false) {
    @JvmField
    val key: String = IdGenerator.generateId()
    val singleFactories: HashSet<DescriptorHolder<*>> = HashSet()
    // definition mapping
    val factories: HashMap<String, DefinitionFactory<*>> = HashMap()
    val stateIndex: HashSet<ScopeEntry> = HashSet()
    val children: MutableList<KoinModule> = ArrayList()

    /**
     * Save definition
     */
    fun addDefinition(beanDefinition: DefinitionFactory<*>) {
        val bean = beanDefinition.keysJson()
        val mapping = DefinitionKeys.indexKey(bean.primaryType(), bean.qualifier(), bean.scope())
        put(mapping, beanDefinition)
    }

    fun addDefinitions(beanDefinition: DefinitionFactory<*>) {
        val bean = beanDefinition.keysJson()
        // An empty secondary type list adds nothing, and the primary type is not registered here,
        // so callers need addDefinition for it.
        bean.secondaryTypes().forEach { clazz ->
            val mapping = DefinitionKeys.indexKey(clazz, bean.qualifier(), bean.scope())
            put(mapping, beanDefinition)
        }
    }

    fun addSingleFactory(descriptor: DescriptorHolder<*>) {
        singleFactories.add(descriptor)
    }

    /**
     * Save definition mapping
     */
    fun put(mapping: String, definition: DefinitionFactory<*>) {
        factories[mapping] = definition
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as KoinModule

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
