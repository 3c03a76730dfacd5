/*
 * Keeps the ConfigBuilder given at construction and returns it from builder().
 */
package app

abstract class BuilderHolder protected constructor(
    private val builder: ConfigBuilder
) : BuilderProvider
{
    override fun builder(): ConfigBuilder {
        return builder
    }

}
