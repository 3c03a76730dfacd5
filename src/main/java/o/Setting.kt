package o

/**
 * Every setting carries a value and an assoc number. Each subclass fixes T to match its value.
 */
sealed class Setting<T : Any>(

    val value  : T,
    val assoc  : Int,
 ) 




{
    /**
     * TaggedSetting, NamedSetting and PlainSetting hold the same fields, so only their type tells
     * them apart.
     */
    class TaggedSetting(

        val scheme: Countries,
        value : String,

        assoc: Int
    ) : Setting<String>(value,assoc)

    class ScopedSetting(
        val scheme: Countries,
        val scopeId: Int,
        value: String,

        assoc: Int
    ) : Setting<String>(value,assoc)







    /**
     * This is the only subclass with no scheme.
     */
    class SimpleStringSetting(
        value: String,
        assoc: Int
    ) : Setting<String>(value           ,assoc)

    /**
     * This is the only subclass whose value is a Boolean rather than a String.
     */
    class cores(

        val scheme: Countries,
        value: Boolean,

        assoc: Int
    ) : Setting<Boolean>(value,assoc)



    class ThreadSetting(
        val scheme: Countries,
        val threadId: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(
        value   ,assoc)






    class IndexedSetting(

        val scheme: Countries,
        val index: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(value,assoc)



    class LimitedSetting(

        val scheme: Countries,
        val limit: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(value,    assoc)

    class NamedSetting(

        val scheme: Countries,
        value: String,

        assoc: Int
    ) : Setting<String>(value,assoc)



    class CountedSetting(

        val scheme: Countries,
        val count: Int,

        value: String,


        assoc: Int
    ) : Setting<String>(value,assoc)





    class PrioritySetting(

        val scheme: Countries,
        val priority: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(value,assoc)




    class PlainSetting(
        val scheme: Countries,

        value: String,
        assoc: Int
    ) : Setting<String>(value,assoc)






}
