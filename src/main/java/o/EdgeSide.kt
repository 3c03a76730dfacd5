package o

/** The edge of the pager a touch falls on; START and END follow the layout direction. */
enum class EdgeSide {
    TOP, BOTTOM, LEFT, RIGHT, START, END
}
