package o

/** A predicate over views; [ConfigServicePredicate] is one. */
interface ViewPredicate
