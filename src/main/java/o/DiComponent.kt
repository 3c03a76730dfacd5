package o

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

// A component that reaches the Koin container, and one that has its own Koin scope.
typealias DiComponent = KoinComponent
typealias DiScopeComponent = KoinScopeComponent

fun KoinComponent.getContainer(): Koin = getKoin()
