/*
 * Pairs a string key with an optional Long value, storing a boolean as 1 or 0.
 */
package o

data class Preference(
    val key: String,
    val value: Long?
){
    constructor(key:String,z:Boolean):this(
        key,if (z) 1L else 0L
    )
}
