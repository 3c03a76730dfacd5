package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

/** Restricts a menu query to the given menu id. */
internal class MenuIdCallback(private val menuId: Long) : Function1<QueryBuilder<MenuEntity>, Unit> {
    override fun invoke(builder: QueryBuilder<MenuEntity>) {
        // Matches any id at or above menuId, keeping at most one result.
        builder.greaterThanOrEqual("id", menuId)
        builder.limit(1)
    }
}
