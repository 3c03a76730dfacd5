package o

/**
 * Returns [config] unchanged; [items] is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun withItems(
    items: List<ListItem>,
    config: ListConfig
): ListConfig = config
