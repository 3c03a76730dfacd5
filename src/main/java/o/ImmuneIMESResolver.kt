package o

class ImmuneIMESResolver {
    /** A resolved match; [BackoffTiming] derives its delays from [baseStepMs]. */
    data class Match(val baseStepMs: Long)
}
