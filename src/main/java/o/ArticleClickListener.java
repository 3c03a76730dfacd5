/*
 * Forwards view clicks to the static handleClick of the fragment it was built with, and updates a
 * static position value from a static counter before and after that call.
 */
package o;

import android.view.View;

import com.jaldara.emea.rich_content.article.presentation.RichContentBaseArticleFragment;

public final class ArticleClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int position = 1;
    public final RichContentBaseArticleFragment fragment;

    public ArticleClickListener(RichContentBaseArticleFragment richContentBaseArticleFragment) {
        this.fragment = richContentBaseArticleFragment;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the delegated click
        int i = counter + 39;
        position = i % 128;
        // With counter at 0, i is 39, which is odd, so the ternary yields 79 and control takes the
        // else branch, which only delegates the click.
        if ((i % 2 == 0 ? 22 : 79) != 79) {
            RichContentBaseArticleFragment.handleClick(this.fragment, view);
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            RichContentBaseArticleFragment.handleClick(this.fragment, view);
        }
        try {
            // The same bookkeeping runs after delegation: with counter at 0, j is 125, so position
            // becomes 125.
            int j = counter + 125;
            position = j % 128;
            int parity = j % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
