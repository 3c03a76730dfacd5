package o

/** A unit of background work; being a Runnable, it can be handed to any executor. */
interface Task : Runnable
