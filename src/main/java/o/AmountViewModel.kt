package o

import android.content.Context
import android.text.method.TransformationMethod
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds the latest amount lists collected from the config flows.
 */
class AmountViewModel(
    appConfig: AppConfig2,
    private val scope: CoroutineScope
) {
    /**
     * Each collector runs until the scope is cancelled.
     */
    private fun collect(flow: StateFlow<List<Double>>, block: (List<Double>) -> Unit) {
        // Each call launches its own coroutine, and collectLatest cancels an unfinished block when
        // a newer list arrives.
        scope.launch { flow.collectLatest { block(it) } }
    }

    /**
     * All three lists start empty and stay so until their collector first runs, so a read right
     * after construction can see an empty list.
     */
    var amounts = listOf<Double>()
        private set
    var thresholds = listOf<Double>()
        private set
    var history = listOf<Double>()
        private set

    init {
        collect(appConfig.reloadAmounts) { amounts = it }
        collect(appConfig.autoReloadThresholdAmounts) { thresholds = it }
        // The history field takes autoReloadAmounts, not reloadAmounts.
        collect(appConfig.autoReloadAmounts) { history = it }
    }

    companion object {
        /**
         * JvmField lets Java callers read this as a plain static field.
         */
        @JvmField
        val transformation = MaskTransformation(12, 16) as TransformationMethod

        /**
         * A null date gives an empty string. A date ten days old fails isWithinLastWeek and gets
         * time and date, while a date from yesterday gets only the time.
         */
        @JvmStatic
        fun format(date: Date?, context: Context): String =
            if (date == null) "" else if(!DateHelper.isWithinLastWeek(date?.time)) {
                context.getString(
                        ResourceIds.Raw.timeAndDate,
                        DateFormatter.format(date!!, DateFormatter.Format.TIME),
                        DateFormatter.format(date!!, DateFormatter.Format.DATE)
                )
            } else {
                context.getString(
                        ResourceIds.Raw.timeOnly,
                        DateFormatter.format(date!!, DateFormatter.Format.TIME)
                )
            }
    }
}
