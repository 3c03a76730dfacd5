package o

/** One product as e-commerce analytics report it. */
data class EcommerceItem(
    val id: String,
    val name: String,
    val brand: String? = null,
    val category: String? = null,
    val category2: String? = null,
    val category3: String? = null,
    val variant: String? = null,
    val price: Double? = null,
)
