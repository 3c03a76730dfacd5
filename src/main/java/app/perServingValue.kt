package app

/** One nutrition row as NutritionViewData groups it: the category it is listed under, if any. */
class perServingValue(val category: Int?)
