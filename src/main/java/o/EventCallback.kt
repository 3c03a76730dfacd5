package o

/** Callback that ServiceRegistry registers for one event type. */
interface EventCallback<T>
