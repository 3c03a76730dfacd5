package app

/** A task's typed result, as TaskResultListener receives it. */
interface TaskResult<T>
