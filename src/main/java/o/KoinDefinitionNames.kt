package o

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

// Koin's instance factory, scope qualifier and id source under the names KoinModule and
// KoinDefinition use for them.
typealias DefinitionFactory<T> = InstanceFactory<T>
typealias ScopeEntry = Qualifier
typealias IdGenerator = KoinPlatformTools

// InstanceFactory.beanDefinition and BeanDefinition's keys under the names KoinModule reads them by.
fun <T> InstanceFactory<T>.keysJson(): BeanDefinition<T> = beanDefinition
fun BeanDefinition<*>.primaryType(): KClass<*> = primaryType
fun BeanDefinition<*>.secondaryTypes(): List<KClass<*>> = secondaryTypes
fun BeanDefinition<*>.qualifier(): Qualifier? = qualifier
fun BeanDefinition<*>.scope(): Qualifier = scopeQualifier

// Koin's mapping key of a type, qualifier and scope, under the name KoinModule calls it by.
object DefinitionKeys {
    fun indexKey(clazz: KClass<*>, typeQualifier: Qualifier?, scopeQualifier: Qualifier): String =
        org.koin.core.definition.indexKey(clazz, typeQualifier, scopeQualifier)
}
