/*
 * Holds a top-level ringWriter built by LogBytes.createWrapper from a block that returns
 * AddressComponent5Realm.
 */
@file:JvmName("AddressComponent")

package o

val ringWriter: RingWriter = LogBytes.createWrapper(
    block = {
        AddressComponent5Realm
    }
)
