package o

import android.content.Context

/** The ServiceConfig that ServiceConfig.create returns: holds the four values as given. */
internal class ServiceImpl(
    private val context: Context,
    private val firstProvider: Clock2,
    private val secondProvider: Clock2,
    private val name: String,
) : ServiceConfig() {
    override fun getContext(): Context = context
    override fun getFirstProvider(): Clock2 = firstProvider
    override fun getSecondProvider(): Clock2 = secondProvider
    override fun getName(): String = name
}
