/*
 * Launches the article screen for a result, passing the caller's bundle as intent extras and
 * returning the result extras only on success.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity

class RichContentArticleContract : ActivityResultContract<Bundle, Bundle?>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, RichContentArticleActivity::class.java).apply {
            putExtras(input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        // Cancelled or failed results yield null, as does an OK result that arrives without an
        // intent.
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.extras
    }

    companion object {
        /**
         * Builds the input bundle that createIntent copies into the launch intent's extras.
         */
        fun createArguments(articleId: String): Bundle {
            return bundleOf(
                "arg_article_id" to articleId
            )
        }
    }
}
