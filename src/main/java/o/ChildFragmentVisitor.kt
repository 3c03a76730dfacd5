package o

/** A fragment that passes a visitor on to its child fragments. */
interface ChildFragmentVisitor {
    /** What is passed down the fragment tree. */
    interface Visitor

    /** A toolbar action handed to the screen together with the clicked item's id. */
    interface Action

    fun visit(visitor: Visitor, depth: Int)
}
