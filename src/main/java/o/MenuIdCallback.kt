package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

/** Restricts a menu query to the given menu id. */
internal class MenuIdCallback(private val menuId: Long) : Function1<QueryBuilder<MenuEntity>, Unit> {
    override fun invoke(builder: QueryBuilder<MenuEntity>) {
        // Matches the menu with this id, keeping at most one result.
        builder.equalTo("id", menuId)
        builder.limit(1)
    }
}
