package o

object RewardsModule {
    @JvmStatic
    val rewardsModule = createModule(moduleDeclaration = RewardsScreenRegistrar)
}
