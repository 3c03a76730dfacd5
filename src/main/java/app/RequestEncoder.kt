package app

import java.io.Serializable

/** Turns a request into the text body that is sent. */
interface RequestEncoder {
    fun encode(value: Serializable?): String
}
