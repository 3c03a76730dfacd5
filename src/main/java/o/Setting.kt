/*
 * Setting holds a typed value and an integer assoc. Every subclass except SimpleStringSetting adds
 * a CredentialType scheme, and six of them also add one integer qualifier: scopeId, threadId,
 * index, limit, count or priority.
 */
package o

/**
 * T is bounded by Any, so value is never null. Every subclass fixes T to String except cores,
 * which holds a Boolean.
 */
sealed class Setting<T : Any>(

    val value  : T,
    val assoc  : Int,
 ) 




{
    /**
     * These are plain classes rather than data classes, so two settings with identical fields are
     * unequal unless they are the same instance.
     */
    class TaggedSetting(

        val scheme: CredentialType,
        value : String,

        assoc: Int
    ) : Setting<String>(value,assoc)

    class ScopedSetting(
        val scheme: CredentialType,
        val scopeId: Int,
        value: String,

        assoc: Int
    ) : Setting<String>(value,assoc)







    /**
     * This is the only variant without a scheme; it carries just the value and assoc.
     */
    class SimpleStringSetting(
        value: String,
        assoc: Int
    ) : Setting<String>(value           ,assoc)

    class cores(

        val scheme: CredentialType,
        value: Boolean,

        assoc: Int
    ) : Setting<Boolean>(value,assoc)



    class ThreadSetting(
        val scheme: CredentialType,
        val threadId: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(
        value   ,assoc)






    class IndexedSetting(

        val scheme: CredentialType,
        val index: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(value,assoc)



    class LimitedSetting(

        val scheme: CredentialType,
        val limit: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(value,    assoc)

    class NamedSetting(

        val scheme: CredentialType,
        value: String,

        assoc: Int
    ) : Setting<String>(value,assoc)



    class CountedSetting(

        val scheme: CredentialType,
        val count: Int,

        value: String,


        assoc: Int
    ) : Setting<String>(value,assoc)





    class PrioritySetting(

        val scheme: CredentialType,
        val priority: Int,

        value: String,
        assoc: Int
    ) : Setting<String>(value,assoc)




    class PlainSetting(
        val scheme: CredentialType,

        value: String,
        assoc: Int
    ) : Setting<String>(value,assoc)






}
