package app;

/**
 * The host a DrawingDelegate draws into, set on the delegate after construction.
 */
interface DrawingHost {
}
