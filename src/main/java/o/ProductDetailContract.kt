/*
 * Launches the product detail screen for a result. The caller builds a Bundle with one of the
 * ProductDetailArgs helpers, createIntent copies it into an Intent for ProductDetailActivity, and
 * parseResult reports only whether the screen finished with RESULT_OK. Each helper puts a single
 * wrapped identifier, or a CustomisedProduct, under its own key.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.jaldara.emea.order.productdetail.presentation.ProductDetailActivity
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.MenuId
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.SkuId

class ProductDetailContract : ActivityResultContract<Bundle, Boolean>() {
  override fun createIntent(context: Context, input: Bundle): Intent {
    return buildIntent(context, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
    return isResultOk(resultCode, intent)
  }

  fun buildIntent(context: Context, input: Bundle): Intent {
    // run returns the result of putExtras, which is the same Intent.
    return Intent(context, ProductDetailActivity::class.java).run {
      putExtras(input)
    }
  }

  /**
   * The returned Intent is ignored, so any data the screen sends back is dropped and only the
   * result code matters.
   */
  fun isResultOk(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK

  companion object ProductDetailArgs {
    fun skuArgs(sku: String) = bundleOf("arg_sku_id" to SkuId(sku))
    fun menuArgs(menuId: Long) = bundleOf("arg_menu_id" to MenuId(menuId))

    fun productArgs(productId: String) = bundleOf("arg_product_id" to ProductId(productId))
    
    fun cartProductArgs(cartProductId: Int) = bundleOf("arg_cart_product_id" to CartProductId(cartProductId))
    
    fun favouriteProductArgs(favouriteProductId: String) = bundleOf("arg_favourite_product_id" to FavouriteProductId(favouriteProductId))
    
    fun customisedProductArgs(customisedProduct: CustomisedProduct) = bundleOf("arg_customised_product" to customisedProduct)
  }
}
