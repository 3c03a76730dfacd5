package app

/** A use case run with its parameters, as a call: `useCase(params)`. */
interface UseCase<in P, out R> {
    operator fun invoke(params: P): R
}
