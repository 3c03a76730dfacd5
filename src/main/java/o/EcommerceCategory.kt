/*
 * Holds a category's id and name together with its items.
 */
package o

data class EcommerceCategory(
    val id: String,
    val name: String,
    val items: List<EcommerceItem>
)
