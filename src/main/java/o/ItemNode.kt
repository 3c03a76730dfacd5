package o

/**
 * A node of an updated item list: a [Group] of child nodes, or a [Leaf] holding text content.
 */
sealed class ItemNode {
    class Group(private val children: List<ItemNode>) : ItemNode() {
        fun children(): List<ItemNode> = children
    }

    class Leaf(private val content: Content) : ItemNode() {
        fun content(): Content = content

        class Content(private val text: String) {
            fun text(): String = text
        }
    }
}
