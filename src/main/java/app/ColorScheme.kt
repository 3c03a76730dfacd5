/*
 * Declares a store of tags grouped by name; addTags routes every tag through addTag.
 */
package app

interface ColorScheme {

    fun addTag(tag: ColorSchemeColors)

    fun getTags(groupName: String): List<String>

    fun retainTags(groupName: String, exclude: Set<String>)

    /**
     * Pairs each tag with groupName before handing it to addTag.
     */
    fun addTags(
        groupName: String,
        tags: Set<String>,
    ) = tags.forEach { tag ->
        ColorSchemeColors(
            item = tag,
            group = groupName
        ).let(::addTag)
    }
}
