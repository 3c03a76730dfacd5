/*
 * Serializable data classes hold a link set: one Endpoint with an href and an array of Curie
 * entries carrying href, name and a templated flag. Resources replaces the generated equality so
 * its curies array is matched by content.
 */
package o

import java.io.Serializable

data class Links (
    val links: Links.Resources
) : Serializable {
    override fun toString(): String = "getCurrentSessionId(links=$links)"

    data class Resources (
        val endpoints: Endpoint,
        @JvmField val curies: Array<Curie>
    ) : Serializable {
        // Arrays are compared and hashed by content.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other gives a null class, so it returns false here before the cast.
            if (javaClass != other?.javaClass) return false
            other as Resources
            if (endpoints != other.endpoints) return false
            if (!curies.contentEquals(other.curies)) return false
            return true
        }

        /**
         * Content hashing keeps hashCode consistent with equals: equal endpoints and same-content
         * curie arrays hash alike.
         */
        override fun hashCode(): Int = endpoints.hashCode() * 31 + curies.contentHashCode()

        override fun toString(): String =
            "onGetStatsCompleted(endpoints=$endpoints, curies=${curies.contentToString()})"

        data class Endpoint(val href: String) : Serializable {
            override fun toString(): String = "asInterface(href=$href)"
        }

        data class Curie(
            @JvmField val href: String,
            @JvmField val name: String,
            @JvmField val templated: Boolean
        ) : Serializable {
            override fun toString(): String =
                "onGetStatsCompleted(href=$href, name=$name, templated=$templated)"
        }
    }
}
