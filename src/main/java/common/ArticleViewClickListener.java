/*
 * Routes a view's clicks to the article fragment's static click handler, carrying the fragment
 * captured at construction along with the clicked view.
 */
package common;

import android.view.View;

import com.jaldara.emea.rich_content.article.presentation.RichContentBaseArticleFragment;

public final class ArticleViewClickListener implements View.OnClickListener {
   // Flow counters; the branch taken on the other parity fails on purpose.
   private static int flowState;
   private static int flowIndex = 1;
   public final RichContentBaseArticleFragment fragment;

   public ArticleViewClickListener(RichContentBaseArticleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int next = flowIndex + 61;
      flowState = next % 128;
      // The handler is static, so the fragment instance must be passed explicitly as its first
      // argument.
      RichContentBaseArticleFragment.handleViewClick(this.fragment, view);
      next = flowIndex + 37;
      flowState = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }
}
