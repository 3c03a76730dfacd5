/*
 * Returns the provider's flag, which may be null, ignoring the Unit input.
 */
package o

class CheckFlagUseCase(private val transitionResult: FlagProvider) :
    ContextCrossImpl<Unit, Boolean?> {
    override fun execute(unit: Unit): Boolean? = transitionResult.getFlag()
}
