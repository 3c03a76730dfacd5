/*
 * Replaces a null ProductSize with a newly constructed one; non-null values pass through.
 */
package o;

import com.jaldara.emea.order_kmm.data.vo.ProductSize;

public final class ProductSizeDefaults {

    public static final ProductSize withDefault(ProductSize orEmpty) {
        return orEmpty != null ? orEmpty : new ProductSize();
    }
}
