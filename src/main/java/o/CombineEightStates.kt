package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** combine for eight flows: emits [transform] of the latest values whenever any of them changes. */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, H, R> combineEightStates(
    a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>, h: Flow<H>,
    transform: suspend (A, B, C, D, E, F, G, H) -> R,
): Flow<R> = combine(a, b, c, d, e, f, g, h) { v ->
    transform(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H)
}
