package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar contract of the collapsing-toolbar activities: header content, footer, navigation icon and
 * menu clicks.
 */
public interface ToolbarView {
    void setContent(View content, boolean shouldCollapse, NavigationType navigationType, boolean showTitle, boolean expanded);

    void reset();

    void setFooter(View view, boolean clearsPadding);

    void setNavigationIconRes(int navigationIconRes);

    void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener);
}
