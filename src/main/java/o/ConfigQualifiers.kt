package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** Qualifiers that tell apart the String settings a RemoteSession is built from. */
object ConfigQualifiers {
    fun primaryQualifier(): Qualifier = named("primaryQualifier")
    fun secondaryQualifier(): Qualifier = named("secondaryQualifier")
    fun tertiaryQualifier(): Qualifier = named("tertiaryQualifier")
    fun quaternaryQualifier(): Qualifier = named("quaternaryQualifier")
    fun quinaryQualifier(): Qualifier = named("quinaryQualifier")
}
