/*
 * Names the share destinations by lowercase strings. toString returns that string, and fromString
 * maps it back.
 */
package app

enum class ShareTarget private constructor(private val targetApp: String) {

    FACEBOOK("facebook"), INSTAGRAM("instagram");

    override fun toString(): String {
        return this.targetApp
    }

    companion object {
        // Falls back to FACEBOOK when no value matches.
        @JvmStatic
        fun fromString(string: String?): ShareTarget {
            for (shareTool in values()) {
                // The match is exact and case-sensitive, so null or "Instagram" matches nothing
                // and falls through.
                if (shareTool.toString() == string) {
                    return shareTool
                }
            }
            return FACEBOOK
        }
    }
}
