/*
 * Forwards clicks to a static handler in RichContentArticleActivity, passing the stored activity
 * and the clicked view, while two static counters shared by all instances step through values
 * below 128.
 */
package o;

import android.view.View;

import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity;

public final class ArticleCloseClickListener implements View.OnClickListener {
    public final RichContentArticleActivity activity;

    public ArticleCloseClickListener(RichContentArticleActivity richContentArticleActivity) {
        this.activity = richContentArticleActivity;
    }

    @Override
    public final void onClick(View view) {
        // The parity of clickStep plus 89 picks the branch. Starting from clickStep 0, the sum is
        // 89, which is odd, so clickCounter becomes 89 and only the handler runs.
        int i = clickStep + 89;
        clickCounter = i % 128;
        if (!(i % 2 == 0)) {
            RichContentArticleActivity.onCreate$lambda1$lambda0(this.activity, view);
        } else {
            RichContentArticleActivity.onCreate$lambda1$lambda0(this.activity, view);
            // On even steps the call is followed by a deliberate NullPointerException.
            ((Object) null).hashCode();
        }
        // clickStep becomes (clickCounter + 99) mod 128. Continuing the example, 89 gives 188,
        // which is stored as 60.
        int i3 = clickCounter + 99;
        clickStep = i3 % 128;
        int i4 = i3 % 2;
    }

    private static int clickCounter = 1;
    private static int clickStep;
}
