/*
 * Orders menu entities by ascending root, using Kotlin's null-aware compareValues.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal class MenuOrderComparator : Comparator<MenuEntity> {

    override fun compare(
        a: MenuEntity,
        b: MenuEntity
    ) = compareValues(a.root, b.root)
}
