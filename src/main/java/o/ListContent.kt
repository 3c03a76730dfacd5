package o

/** The content of a list result; [ItemListResult] holds its items. */
interface ListContent {
    interface Item
}
