package o

/** What the stores bottom sheet shows: nothing found, the store list, or the collapsed view-list bar. */
enum class BottomSheetState { NO_STORES, LIST, VIEW_LIST }
