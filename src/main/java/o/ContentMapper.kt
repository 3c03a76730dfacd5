package o

import com.jaldara.at.R
import com.jaldara.emea.order_kmm.data.vo.Nutrient
import com.jaldara.emea.order_kmm.data.vo.NutritionalData

/**
 * A product's nutrition facts as the nutrition table shows them: rows in groups (energy, fat,
 * carbohydrates, the rest), each with its amount per 100 g and per serving. Nutrients without an
 * amount are left out.
 */
class ContentMapper(private val data: NutritionalData) {

    /** One row: the nutrient's name (a string resource) and its two amounts. */
    class Item(private val nameRes: Int, private val nutrient: Nutrient) {
        fun name(): Int = nameRes
        fun perGramValue(): String? = nutrient.amountPer100
        fun perServingValue(): String? = nutrient.wholeAmount
    }

    private val groups: Map<Int, List<Item>> = listOf(
        listOf(R.string.nutrition_energy_kj to data.energyKj, R.string.nutrition_energy_kcal to data.energyKcal),
        listOf(R.string.nutrition_fat to data.fat, R.string.nutrition_saturated_fat to data.saturatedFat),
        listOf(R.string.nutrition_carbohydrates to data.carbohydrates, R.string.nutrition_sugar to data.sugar),
        listOf(
            R.string.nutrition_fibre to data.fibre, R.string.nutrition_protein to data.protein,
            R.string.nutrition_salt to data.salt, R.string.nutrition_caffeine to data.caffeine
        )
    ).mapIndexed { index, group ->
        index to group.mapNotNull { (name, nutrient) -> nutrient?.let { Item(name, it) } }
    }.filter { it.second.isNotEmpty() }.toMap()

    fun groups(): Map<Int, List<Item>> = groups

    fun isEmpty(): Boolean = groups.isEmpty()

    fun servingSize(): String = data.servingSize?.wholeAmount.orEmpty()
}
