package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar contract extending ViewComponent. Unlike configure, reset and setNavigationIcon take no
 * view argument.
 */
public interface ToolbarView extends ViewComponent {
    void configure(View view, boolean firstOption, NavigationType navigationType, boolean secondOption, boolean thirdOption);

    void reset();

    void setContainerVisible(View view, boolean visible);

    void setNavigationIcon(int icon);

    void setOnMenuItemClickListener(Toolbar.onGetStatsCompleted listener);
}
