package app

public enum class ChannelType(
        public val jsonValue : String
) {

    CHANNEL("channel"),
    CONTACT("contact");

    companion object {

        /**
         * Parses a [ChannelType] based on the provided [jsonValue].
         *
         * @param jsonValue [String] used to provide the JSON field.
         *
         * @return [ChannelType] with the specified [jsonValue] or null.
         */
        public fun fromJsonValue(
                jsonValue : String
        ) = values().firstOrNull {
            // Matching is exact and case-sensitive; an unknown value gives null rather than an
            // exception.
            it.jsonValue == jsonValue
        }

    }

}
