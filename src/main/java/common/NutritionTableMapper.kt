/*
 * Turns nutritional data into a display table, with the serving size's secondary value as the
 * title and one labelled row of primary and secondary values for each nutrient. Rows keep a fixed
 * order, from energy in kJ and then kcal down to caffeine. A row is dropped when neither of its
 * values has content, so the table can end up with no rows at all.
 */
package common

import com.jaldara.emea.order_kmm.data.vo.NutritionalData

object NutritionTableMapper {
    @JvmStatic
    fun map(data: NutritionalData): NutritionTable {

        return NutritionTable(
            data.title(),
            rows(data = data))
    }
    /**
     * Null when servingSize or its secondaryValue is null.
     */
    private fun NutritionalData.title(): String? {
        return servingSize?.secondaryValue
    }
    /**
     * Both energy rows use the same label and differ only in the unit of their source field.
     */
    private fun rows(data: NutritionalData): List<NutritionRow> = listOf(
        NutritionRow(Labels.Nutrition.energy,
            data.energyKj?.primaryValue,
            data.energyKj?.secondaryValue),
        NutritionRow(Labels.Nutrition.energy,
            data.energyKcal?.primaryValue,
            data.energyKcal?.secondaryValue),
        NutritionRow(Labels.Nutrition.fat,
            data.fat?.primaryValue,
            data.fat?.secondaryValue),
        NutritionRow(Labels.Nutrition.saturates,
            data.saturates?.primaryValue,
            data.saturates?.secondaryValue),
        NutritionRow(Labels.Nutrition.carbohydrate,
            data.carbohydrate?.primaryValue,
            data.carbohydrate?.secondaryValue),
        NutritionRow(Labels.Nutrition.sugars,
            data.sugars?.primaryValue,
            data.sugars?.secondaryValue),
        NutritionRow(Labels.Nutrition.fibre,
            data.fibre?.primaryValue,
            data.fibre?.secondaryValue),
        NutritionRow(Labels.Nutrition.protein,
            data.protein?.primaryValue,
            data.protein?.secondaryValue),
        NutritionRow(Labels.Nutrition.salt,
            data.salt?.primaryValue,
            data.salt?.secondaryValue),
        NutritionRow(Labels.Nutrition.caffeine,
            data.caffeine?.primaryValue,
            data.caffeine?.secondaryValue)
    ).filter {
        // Either value alone keeps the row, so a nutrient with only a secondary value still shows.
        StringChecks.hasContent(it.primaryValue) || StringChecks.hasContent(it.secondaryValue)
    }
}
