package shared

import com.jaldara.emea.base_kmm.data.vo.StoreFilter

/**
 * A store filter the dialog offers: the two opening-hours options, or a feature the stores report.
 * [labelId] is -1 when the label comes from [labelString] instead of a string resource.
 */
sealed class FilterType(val featureCode: String, val labelId: Int, val labelString: String?) {
    object OPEN_247 : FilterType("OPEN_247", R.string.filter_open_247, null)
    object OPEN_NOW : FilterType("OPEN_NOW", R.string.filter_open_now, null)
    class Feature(filter: StoreFilter) : FilterType(filter.code, -1, filter.name)

    companion object {
        fun fromFilter(filter: StoreFilter): FilterType = Feature(filter)
    }
}
