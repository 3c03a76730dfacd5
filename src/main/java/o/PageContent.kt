/*
 * Holds one page entry of up to six nullable values: title and subtitle text, a state index, an
 * icon resource, a link Uri and a rank. Objects compare and hash by value. Three secondary
 * constructors build one of three shapes: text with a rank, state index and icon with a rank, or
 * text with a link whose rank is read from the shared defaultRank when the object is built.
 */
package o

import android.net.Uri

/**
 * Содержимое страницы: строки или идентификаторы ресурсов, ссылка и ранг.
 */
class PageContent(

    private val title: String?,

    private val stateIndex: Int?,

    private val subtitle: String?,

    private val iconRes: Int?,

    private val linkUri: Uri?,

    private val rank: Int?,
) {
    /**
     * The link constructor reads this shared, writable value when it runs, so changing it affects
     * only objects built afterwards.
     */
    companion object {
        /** Ранг для содержимого, созданного со ссылкой. */
        @JvmField
        var defaultRank = -1
    }
    constructor(
        title: String?,
        subtitle: String?,
        rank: Int,
    ) : this(
        title = title,
        stateIndex = null,
        subtitle = subtitle,
        iconRes = null,
        linkUri = null,
        rank = rank,
    )

    constructor(
        stateIndex: Int?,
        iconRes: Int?,
        rank: Int,
    ) : this(
        title = null,
        stateIndex = stateIndex,
        subtitle = null,
        iconRes = iconRes,
        linkUri = null,
        rank = rank,
    )

    constructor(
        title: String?,
        subtitle: String?,
        linkUri: Uri?,
    ) : this(
        title = title,
        stateIndex = null,
        subtitle = subtitle,
        iconRes = null,
        linkUri = linkUri,
        rank = defaultRank,
    )

    fun getTitle(): String? {
        return title
    }

    /**
     * Returns stateIndex; there is no separate sort field.
     */
    fun getSortOrder(): Int? {
        return stateIndex
    }

    fun getSubtitle(): String? {
        return subtitle
    }

    fun getIconRes(): Int? {
        return iconRes
    }

    fun getLinkUri(): Uri? {
        return linkUri
    }

    fun getRank(): Int? {
        return rank
    }

    /**
     * Checks all six fields in turn with value equality, so objects holding the same values are
     * equal whichever constructor built them.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PageContent -> false
            title != other.title -> false
            stateIndex != other.stateIndex -> false
            subtitle != other.subtitle -> false
            iconRes != other.iconRes -> false
            linkUri != other.linkUri -> false
            else -> rank == other.rank
        }
    }

    /**
     * Each null field counts as 0, and the sum is multiplied by 31 after each field, covering the
     * same six fields that equals checks. For example, a title with hash 1 and every other field
     * null gives 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        val titleHashCode = title?.hashCode() ?: 0
        val stateIndexHashCode = stateIndex?.hashCode() ?: 0
        val subtitleHashCode = subtitle?.hashCode() ?: 0
        val iconResCode = iconRes?.hashCode() ?: 0
        val uriCode = linkUri?.hashCode() ?: 0
        val rankCode = rank?.hashCode() ?: 0
        return ((((titleHashCode * 31 + stateIndexHashCode) * 31 + subtitleHashCode) * 31 + iconResCode) * 31 + uriCode) * 31 + rankCode
    }

    /**
     * Writes the six fields in declaration order, each after its own label, with null fields
     * printed as null.
     */
    override fun toString(): String {
        return buildString {
            append("zzahw(b006300630063c0063c=")
            append(title)
            append(", bc00630063c0063c=")
            append(stateIndex)
            append(", onGetStatsCompleted=")
            append(subtitle)
            append(", IPackageStatsObserver\$Stub=")
            append(iconRes)
            append(", IPackageStatsObserver=")
            append(linkUri)
            append(", asInterface=")
            append(rank)
            append(')')
        }
    }
}
