/*
 * Implements the Glide module hooks with no components and no options and returns a
 * DefaultComponentFactory; Match gives each level a base step in milliseconds.
 */
package o

import android.content.Context

class MatchConfig : GeneratedAppGlideModuleImpl {
    enum class Match(internal val baseStepMs: Long) {
        FREQUENT(1000),
        AVERAGE(5000),
        RARE(10000)
    }

    override fun registerComponents(registry: ComponentRegistry, context: Context) {

    }

    override fun applyOptions(context: Context) {
    }

    override fun getFactory(): ComponentFactory {
        return DefaultComponentFactory()
    }
}
