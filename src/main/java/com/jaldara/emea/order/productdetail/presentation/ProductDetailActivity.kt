/*
 * Shows a product detail screen whose fragment is chosen from the launching intent's extras, and
 * lets the fragments it hosts place a footer view in the activity's container. onCreate sets the
 * layout, applies fullscreen and status-bar styling, then commits one ProductDetailFragment built
 * from the SKU, menu, product, favourite, cart-product or customised-product argument, tried in
 * that order. onAttachFragment passes this activity as host to ProductDetailFragment and
 * StoresFragment so they can call setFooter and removeFooter. Back presses ask the product
 * fragment about unsaved changes before leaving.
 */
package com.jaldara.emea.order.productdetail.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldara.emea.databinding.ActivityProductDetailBinding
import com.jaldara.emea.features.stores.StoresFragment
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.MenuId
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.SkuId
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import o.BaseView as FooterHost
import o.BundleValues
import o.ResourceIds
import notifications.ActivityHelper
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductDetailActivity : BaseActivity(), FooterHost {

    /**
     * Bound to the content view, so it can only be read after setContentView in onCreate has run;
     * setFooter and removeFooter depend on that.
     */
    val binding by viewBinding(ActivityProductDetailBinding::bind)
    private var title: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the transaction so the fragment container exists when the
        // fragment is added.
        setContentView(ResourceIds.Layout2.activityProductDetail)
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.setStatusBarColor(this, ResourceIds.Color.statusBarColor)
        // The fragment is built from the first product argument found in the intent
        supportFragmentManager.beginTransaction().replace(
            ResourceIds.IdRes.fragmentContainer,
            skuValue()?.let { ProductDetailFragment.newForSkuId(it) }
                ?: menuId()?.let { ProductDetailFragment.newForMenuId(it.value) }
                ?: productIdValue()?.let {
                    // Reached only when neither a SKU nor a menu ID is present; for example, an
                    // intent carrying both arg_sku_id and arg_product_id opens the SKU fragment.
                    ProductDetailFragment.newForProductId(
                        it
                    )
                }
                ?: favouriteIdValue()?.let {
                    ProductDetailFragment.newForFavouriteId(
                        it
                    )
                }
                ?: cartProductId()?.let {
                    // The cart ID wrapper is unwrapped to its value here, while the customised
                    // product is passed whole.
                    ProductDetailFragment.newForCartProductId(
                        it.value
                    )
                }
                ?: customisedProduct()?.let { ProductDetailFragment.newForCustomisedProduct(it) }
                ?: throw IllegalStateException("Error"),
            "product_detail_fragment_tag"
        ).commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Both fragment types get the same host call, so either one can put a footer into the
        // activity's container.
        if (fragment is ProductDetailFragment) {
            fragment.attachHost(this)
        }else  if (fragment is StoresFragment) {
            fragment.attachHost(this)
        }


    }

    override fun onBackPressed() {
        // Only the first ProductDetailFragment in the manager is checked; without one, back falls
        // through to the default handling.
        val productDetailsFragment =
            supportFragmentManager.fragments.firstOrNull { fragment -> fragment is ProductDetailFragment }
        if (productDetailsFragment != null) {
            if ((productDetailsFragment as ProductDetailFragment).hasUnsavedChanges()) {
                // The dialog callback calls finish, so with unsaved changes the screen is left
                // only through the dialog and never through super.onBackPressed.
                showAlertDialog(
                    AlertDialogModel(
                        requestCode = ResourceIds.IdRes.unsavedChangesTitle,
                        titleRes = ResourceIds.StringKeys.unsavedChangesMessageTitle,
                        message = getString(
                            ResourceIds.StringKeys.unsavedChangesMessage
                        ),
                        positiveButtonRes = ResourceIds.StringKeys.unsavedChangesPositive,
                        secondaryButtonRes = ResourceIds.StringKeys.unsavedChangesNegative,
                    )
                ) { finish() }
            } else {
                super.onBackPressed()
            }
        }else {
            super.onBackPressed()
        }
    }

    private fun skuValue(): String? {
        // A null result makes onCreate's chain move on to the menu ID.
        return BundleValues.getValue<SkuId>(intent.extras, "arg_sku_id")?.value
    }

    /**
     * The menu ID and the cart product ID are returned as wrappers, and the caller unwraps them.
     */
    private fun menuId(): MenuId? {
        return BundleValues.getValue(intent.extras, "arg_menu_id")
    }

    private fun productIdValue(): String? {
        return BundleValues.getValue<ProductId>(intent.extras, "arg_product_id")?.value
    }

    private fun favouriteIdValue(): String? {
        return BundleValues.getValue<FavouriteProductId>(intent.extras, "arg_favourite_product_id")?.value
    }

    private fun cartProductId(): CartProductId? {
        return BundleValues.getValue(intent.extras, "arg_cart_product_id")
    }

    private fun customisedProduct(): CustomisedProduct? {
        return BundleValues.getValue(intent.extras, "arg_customised_product")
    }


    override fun setFooter(footerView: View) {
        footerView?.let {
            // Clearing the container first keeps at most one footer shown, so each new footer
            // replaces the previous one.
            binding.container.removeAllViews()
            binding.container.addView(footerView)
        }
    }

    override fun removeFooter(footerView: View?) {
        footerView?.let {
            // Only the given view is removed, so a footer that was already replaced does not take
            // the newer one with it.
            binding.container.removeView(footerView)
        }
    }

    companion object
}
