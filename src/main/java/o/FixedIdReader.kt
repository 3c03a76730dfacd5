package o

object FixedIdReader : (DependencyScope, DefinitionParameters) -> String {

    // Behavior: Returns the literal string "2188" unconditionally.
    override fun invoke(diContainer: DependencyScope, page: DefinitionParameters): String {
        // The scope and parameters are ignored, so every caller gets this same value.
        return "2188"
    }
}
