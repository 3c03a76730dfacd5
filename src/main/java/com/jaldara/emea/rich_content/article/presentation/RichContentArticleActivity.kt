/*
 * Shows one rich-content article full screen. onCreate reads the article id from the launching
 * intent and asks the view model to load it. When the article arrives, observeViewModel puts one
 * of two fragments into the container. The activity acts as host for both fragment types, linking
 * itself to them in onAttachFragment, and closes after an alert for two error types.
 */
package com.jaldara.emea.rich_content.article.presentation

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.base_kmm.utils.errors.UnknownNetworkException
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import io.ktor.client.call.NoTransformationFoundException
import notifications.ActivityHelper
import o.BundleValues
import common.ResourceIds
import common.RichContentArticleHost
import o.AccountViewModel as RichContentArticleViewModel
import o.SessionViewModel
import common.RichContentItemType

class RichContentArticleActivity : BaseActivity(), RichContentArticleHost {

    // Resolves the view model from this activity's store, default creation extras and scope.
    val viewModel: RichContentArticleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            RichContentArticleViewModel::class,
            store,
            null,
            extras,
            null,
            this.getKoinScope(),
            null
        )
    }

    /**
     * Read from the intent extras on every access rather than cached, so it always reflects the
     * current intent.
     */
    private val articleId: String
        get() = BundleValues.getRequired(intent.extras, "arg_article_id")

    /**
     * Returns the same lazily resolved instance, so the host contract and this activity share one
     * view model's state.
     */
    override val navigationViewModel: SessionViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any fragment transaction targets its container.
        setContentView(ResourceIds.Layout.richContentArticle)
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.setStatusBarColor(this, ResourceIds.Color.statusBar)
        ActivityHelper.setNavigationBarColor(this, ResourceIds.Color.navigationBar)

        // Runs on every creation, including recreation, so the article is requested again each
        // time.
        viewModel.loadArticle(articleId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null emissions are ignored, so the current fragment stays in place.
        viewModel.articleLiveData.observe(this) { article: RichContentArticle? ->
            if (article != null) {
                supportFragmentManager.beginTransaction().let {
                    val fragment: Fragment =
                        if (article.type == RichContentItemType.PRODUCT_CAMPAING) {
                            RichContentProductArticleFragment.newInstance(article)
                        } else RichContentArticleFragment.newInstance(article)
                    // Replace with a fixed tag, so a repeated emission swaps the fragment instead
                    // of stacking another one.
                    it.replace(ResourceIds.Id.fragmentContainer, fragment, "rich_content_article_fragment_tag")
                    it.commit()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Both fragment types get this activity as fragmentHost; other fragments are left
        // untouched.
        if (fragment is RichContentArticleFragment) {
            fragment.fragmentHost = this
        } else if (fragment is RichContentProductArticleFragment) {
            fragment.fragmentHost = this
        }
    }

    override fun showError(error: Throwable?) {
        super.showError(error)
        // Only these two error types show a dialog; any other error gets just the base class
        // handling.
        if (error is UnknownNetworkException) {
            // Both callbacks finish the activity, so the screen closes whichever way the dialog
            // ends.
            showAlertDialog(
                AlertDialogModel(
                    title = getString(ResourceIds.Strings.errorTitle),
                    message = getString(ResourceIds.Strings.errorMessage),
                    positiveButtonRes = ResourceIds.Strings.errorButton,
                    requestCode = ResourceIds.Id.positiveButton
                ), { finish() }
            ) {
                finish()
            }
        } else if (error is NoTransformationFoundException) {
            showAlertDialog(
                AlertDialogModel(
                    title = getString(ResourceIds.Strings.errorTitle),
                    message = getString(ResourceIds.Strings.errorMessage),
                    positiveButtonRes = ResourceIds.Strings.errorButton,
                    requestCode = ResourceIds.Id.positiveButton
                ), { finish() }
            ) {
                finish()
            }
        }
    }

    companion object
}
