package o

/** The settings a layout model is built from. */
interface PagerSource {
    val behavior: ComponentBehavior?
    val enabled: Overlay?
    val delegate: PagerDelegate?
    val list: List<Tag>?
    val list2: List<Decoration>?
}
