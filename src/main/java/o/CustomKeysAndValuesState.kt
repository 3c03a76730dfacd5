package o

/** The state [CustomKeysAndValuesBuilder] holds and hands to each [CustomKeysAndValues] listener. */
class CustomKeysAndValuesState
