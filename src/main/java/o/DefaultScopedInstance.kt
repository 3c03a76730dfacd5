package o

/**
 * The instance the default scope provides through its Function0 (looked up by NameLambda).
 */
interface DefaultScopedInstance
