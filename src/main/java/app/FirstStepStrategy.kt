package app

/**
 * Each resolver defaults to its shared object, so callers pass only the ones they replace.
 */
class FirstStepStrategy(
    color: ColorResolver = ColorResolver,
    size: SizeResolver = SizeResolver,
    padding: PaddingResolver = PaddingResolver
) : StepChainStrategy(color, size, padding) {

    // Only the first option is used; the other two are ignored.
    override fun chainOf(
        first  : ChainModel.Step.Option,
        second : ChainModel.Step.Option,
        third  : ChainModel.Step.Option
    ): List<ChainModel.Step>
            = listOf(first)
}
