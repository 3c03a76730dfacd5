/*
 * Produces a NetworkStateSubscriber after resolving ScreenStateSubscriber from the scope and
 * calling each TweakRegistry accessor in a fixed order. Five of those calls are each followed by
 * toFlag(null), and those results fill constructor positions one, two, four, seven and eight.
 * Every other argument is a literal: an empty string, true, 5 and fifteen trailing nulls.
 */
package o

internal object BuildInfoLambda : Function2<DependencyScope, InjectionParameters, NetworkStateSubscriber> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): NetworkStateSubscriber {
        return buildInfo(scope, parameters)
    }

    private fun buildInfo(scope: DependencyScope, parameters: InjectionParameters): NetworkStateSubscriber {
        val screenStateSubscriber = scope.resolve(ScreenStateSubscriber::class, null, null) as ScreenStateSubscriber
        // Every default is read before the settings are built
        TweakRegistry.firstFlag()
        val firstFlagValue = toFlag(null)
        TweakRegistry.secondFlag()
        val secondFlagValue = toFlag(null)
        TweakRegistry.text()
        TweakRegistry.thirdFlag()
        val thirdFlagValue = toFlag(null)
        TweakRegistry.enabled()
        TweakRegistry.count()
        TweakRegistry.fourthFlag()
        val fourthFlagValue = toFlag(null)
        TweakRegistry.fifthFlag()
        val fifthFlagValue = toFlag(null)
        // The fifteen option accessors run in order from first to fifteenth, matching the fifteen
        // trailing nulls passed below.
        TweakRegistry.firstOption()
        TweakRegistry.secondOption()
        TweakRegistry.thirdOption()
        TweakRegistry.fourthOption()
        TweakRegistry.fifthOption()
        TweakRegistry.sixthOption()
        TweakRegistry.seventhOption()
        TweakRegistry.eighthOption()
        TweakRegistry.ninthOption()
        TweakRegistry.tenthOption()
        TweakRegistry.eleventhOption()
        TweakRegistry.twelfthOption()
        TweakRegistry.thirteenthOption()
        TweakRegistry.fourteenthOption()
        TweakRegistry.fifteenthOption()
        // Argument order: first flag, second flag, "", third flag, true, 5, fourth flag, fifth
        // flag, then fifteen nulls, twenty-three in total.
        return NetworkStateSubscriber(
            firstFlagValue, secondFlagValue, "", thirdFlagValue, true, 5,
            fourthFlagValue, fifthFlagValue, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null
        )
    }
}
