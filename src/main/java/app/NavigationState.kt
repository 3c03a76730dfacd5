/*
 * Value holder for a list of pages; equality, hash and string form all derive from that list
 * alone.
 */
package app

public class NavigationState(public val pages: List<Page>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationState) return false

        // Uses List equality, so page order and each Page's equals decide the result.
        if (pages != other.pages) return false

        return true
    }

    override fun hashCode(): Int {
        return pages.hashCode()
    }

    override fun toString(): String {
        return "NavigationState(pages=$pages)"
    }
}
