package o

/** The handler TypedRegistry registers for one type. */
interface TypeHandler<Z>
