package o

// Pairs the latest text with the latest flag.
internal val pairTextWithFlag: suspend (String, Boolean) -> Pair<String, Boolean> =
    { text, flag -> Pair(text, flag) }
