/*
 * Wraps an optional pager page id, with equality, hashing and text form based only on that id.
 */
package order

class ModelProperties(val pagerPageId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelProperties) return false

        if (pagerPageId != other.pagerPageId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two instances without an id match.
        return pagerPageId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ModelProperties(pagerPageId=$pagerPageId)"
    }
}
