package o

/**
 * An item that fades in (listed by FadeInItemSource).
 */
interface FadeInItem
