package o

import app.resolveApplication
import com.jaldara.at.R

object MarketAliasReader : (DependencyScope, DefinitionParameters) -> String {

    // Intent: Returns the market alias string defined in the app's string resources.
    // Behavior: Delegates to the application context and returns the R.string.marketAlias value.
    override fun invoke(kmapDi: DependencyScope, kodein: DefinitionParameters): String {
        // The application context is used, so the alias follows the app resources and outlives any
        // single screen.
        return kmapDi.resolveApplication().getString(R.string.marketAlias)
    }
}
