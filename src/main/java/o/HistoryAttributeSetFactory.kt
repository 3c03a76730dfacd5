/*
 * Turns a HistoryEntry.Builder into display attributes by chaining HistoryAttributeSet.Builder
 * setters and ending each chain with withDefaults() and build(). Numbers are formatted with
 * Locale.US and "%.2f", so 2.5 becomes "2.50" with a dot separator whatever the device locale,
 * followed by a space and a unit string read from the Context. Every method except buildResetLabel
 * reads the first entry of builder.points, so callers must pass a builder with at least one point
 * or the indexing fails. The class holds no state, and its methods differ only in the unit, the
 * extra value and the fields they set.
 */
package o

import android.content.Context
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.util.Locale

/**
 * Builds the [HistoryAttributeSet] shown for a history entry from its [HistoryEntry.Builder].
 */
class HistoryAttributeSetFactory {

    /**
     * The title is the first point's stars plus the stars unit, for example 4.5 stars gives "4.50
     * " followed by that unit. The subtitle is that point's label, and the currency comes from
     * builder.source.
     */
    fun buildFloatSummary(context: Context, builder: HistoryEntry.Builder): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withTitle(
                "${String.format(Locale.US, "%.2f", builder.points[0].stars)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_stars_unit)}",
            )
            .withSubtitle(builder.points[0].label)
            .withHistoryId(context.getString(ResourceIds.StringKeys.history_float_summary))
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withCurrency(builder.source)
            .withDefaults()
            .build()
    }

    /**
     * Unlike buildFloatSummary, the title is only the unit text and the star count is passed as a
     * number through withStarsAmount. The subtitle still indexes points[0] directly.
     */
    fun buildStarsSummary(context: Context, builder: HistoryEntry.Builder): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withTitle(context.getString(ResourceIds.StringKeys.history_stars_unit))
            .withSubtitle(builder.points[0].label)
            .withHistoryId(context.getString(ResourceIds.StringKeys.history_stars_summary))
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withCurrency(builder.source)
            // A missing first point counts as zero stars
            .withStarsAmount(builder.points.getOrNull(0)?.stars.orZero())
            .withDefaults()
            .build()
    }

    /**
     * The rating argument becomes the history id and the first point's stars become the title,
     * both with the safe unit appended. For example, rating 12 gives "12.00 " plus that unit.
     */
    fun buildSafeLabel(context: Context, builder: HistoryEntry.Builder, rating: Double): HistoryAttributeSet {
        fun fillSafe(): HistoryAttributeSet = try {
            HistoryAttributeSet
                .Builder(builder)
                .withHistoryId(
                    "${String.format(Locale.US, "%.2f", rating)}" +
                        " ${context.getString(ResourceIds.StringKeys.history_safe_unit)}",
                )
                .withTitle(
                    "${String.format(Locale.US, "%.2f", builder.points[0].stars)}" +
                        " ${context.getString(ResourceIds.StringKeys.history_safe_unit)}",
                )
                .withDrawableResource(ResourceIds.Drawables.ic_history_item)
                .withDefaults()
                .build()
        } catch (oomE: Exception) {
            // This rethrows the caught exception unchanged, so a failure while building or
            // indexing points reaches the caller of buildSafeLabel as it is.
            throw oomE
        }

        return fillSafe()
    }

    /**
     * This uses the same layout as buildSafeLabel but with the timed unit: window is the history
     * id and the first point's stars are the title. No subtitle or currency is set.
     */
    fun buildTimedLabel(context: Context, builder: HistoryEntry.Builder, window: Double): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withHistoryId(
                "${String.format(Locale.US, "%.2f", window)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_timed_unit)}",
            )
            .withTitle("${String.format(Locale.US, "%.2f", builder.points[0].stars)}" +
                " ${context.getString(ResourceIds.StringKeys.history_timed_unit)}",
            )
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withDefaults()
            .build()
    }

    /**
     * The currency argument, formatted to two decimals with the stars unit, becomes the history
     * id. The title uses the first point's stars with the same unit.
     */
    fun buildSignedLabel(
        context: Context,
        builder: HistoryEntry.Builder,
        currency: Double,
    ): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withHistoryId(
                "${String.format(Locale.US, "%.2f", currency)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_stars_unit)}",
            )
            .withTitle(
                "${String.format(Locale.US, "%.2f", builder.points[0].stars)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_stars_unit)}",
            )
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withDefaults()
            .build()
    }

    /**
     * This does not read points, and the history id is fixed English text rather than a resource
     * string. It is therefore the same for every locale.
     */
    fun buildResetLabel(context: Context, builder: HistoryEntry.Builder): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withHistoryId("Star balance reset")
            .withTitle(context.getString(ResourceIds.StringKeys.history_stars_unit))
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withDefaults()
            .build()
    }

    /**
     * The output has the same shape as buildSignedLabel: amount and the first point's stars, each
     * to two decimals followed by the stars unit.
     */
    fun buildAmountLabel(context: Context, builder: HistoryEntry.Builder, amount: Double): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withHistoryId(
                "${String.format(Locale.US, "%.2f", amount)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_stars_unit)}",
            )
            .withTitle(
                "${String.format(Locale.US, "%.2f", builder.points[0].stars)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_stars_unit)}",
            )
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withDefaults()
            .build()
    }

    /**
     * A negative rating keeps its sign, so -0.5 produces "-0.50 " plus the stars unit as the
     * history id.
     */
    fun buildRatingLabel(context: Context, builder: HistoryEntry.Builder, rating: Double): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withHistoryId(
                "${String.format(Locale.US, "%.2f", rating)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_stars_unit)}",
            )
            .withTitle(
                "${String.format(Locale.US, "%.2f", builder.points[0].stars)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_stars_unit)}",
            )
            .withDefaults()
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withDefaults()
            .build()
    }

    /**
     * The compact unit is appended to both the amount-based history id and the stars title.
     */
    fun buildCompactLabel(context: Context, builder: HistoryEntry.Builder, amount: Double): HistoryAttributeSet {
        return HistoryAttributeSet
            .Builder(builder)
            .withHistoryId(
                "${String.format(Locale.US, "%.2f", amount)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_compact_unit)}",
            )
            .withTitle(
                "${String.format(Locale.US, "%.2f", builder.points[0].stars)}" +
                    " ${context.getString(ResourceIds.StringKeys.history_compact_unit)}",
            )
            .withDrawableResource(ResourceIds.Drawables.ic_history_item)
            .withDefaults()
            .build()
    }
}
