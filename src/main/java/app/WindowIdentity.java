package app;

/** Identifies a window; implementations compare by the window they stand for. */
interface WindowIdentity {
}
