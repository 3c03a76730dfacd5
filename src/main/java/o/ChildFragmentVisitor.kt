package o

/** A fragment that passes a visitor on to its child fragments. */
interface ChildFragmentVisitor {
    /** What is passed down the fragment tree. */
    interface Visitor

    fun visit(visitor: Visitor, depth: Int)
}
