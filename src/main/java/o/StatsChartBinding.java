/*
 * Binds a collapsible stats panel. bind casts the root to CollapsibleLayout and looks up the top
 * stat layout, the content view and the line chart by id. It returns a binding holding them, or
 * throws naming the first id not found. The root is stored in both collapse and collapseView, and
 * getRoot returns it through getCollapse. Two static counters are advanced modulo 128: counter
 * stays even and stateIndex stays odd, so getCollapse takes its non-throwing branches.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

public final class StatsChartBinding implements ViewBinding {
    private static int counter;
    public final LineChartView animations;
    private final CollapsibleLayout collapse;
    public final CollapsibleLayout collapseView;
    public final View content;
    public final TopStatLayout configuration;
    private static int stateIndex = 1;

    @Override
    public View getRoot() {
        int i = counter + 119;
        stateIndex = i % 128;
        int i2 = i % 2;
        CollapsibleLayout collapse = getCollapse();
        int i3 = counter + 101;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return collapse;
    }

    private StatsChartBinding(CollapsibleLayout collapse, CollapsibleLayout collapseView, TopStatLayout layoutTopStat, View view, LineChartView lineChartView) {
        this.collapse = collapse;
        this.collapseView = collapseView;
        this.configuration = layoutTopStat;
        this.content = view;
        this.animations = lineChartView;
    }

    public CollapsibleLayout getCollapse() {
        int i2 = counter + 121;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        CollapsibleLayout collapsibleLayout;
        // counter is even, so i2 is odd, i3 is 1 and the test yields 31. The stored layout is then
        // taken, for example 0+121=121.
        if ((i3 == 0 ? 'T' : 31) != 'T') {
            collapsibleLayout = this.collapse;
        } else {
            collapsibleLayout = this.collapse;
            // Dereferences null on purpose; this path throws NullPointerException.
            Object obj = null;
            obj.hashCode();
        }
        int i4 = stateIndex + 23;
        counter = i4 % 128;
        // stateIndex is odd, so i4 is even and the method returns before the division. For
        // example, 121+23=144, which sets counter to 16.
        if (!(i4 % 2 != 0)) {
            return collapsibleLayout;
        }
        // Divides by zero on purpose; this path throws ArithmeticException.
        int i5 = 70 / 0;
        return collapsibleLayout;
    }

    public static StatsChartBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        CollapsibleLayout collapsibleLayout = (CollapsibleLayout) view;
        int i = Res.id.layoutTopStat;
        TopStatLayout layoutTopStat = (TopStatLayout) ViewBindings.findChildViewById(view, i);
        if ((layoutTopStat != null ? ' ' : 31) == ' ') {
            int i2 = counter + 101;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            i = Res.id.content;
            View contentView = ViewBindings.findChildViewById(view, i);
            if ((contentView != null ? (char) 28 : '4') != '4') {
                i = Res.id.lineChart;
                LineChartView lineChartView = (LineChartView) ViewBindings.findChildViewById(view, i);
                if (lineChartView != null) {
                    StatsChartBinding contentBinding = new StatsChartBinding(collapsibleLayout, collapsibleLayout, layoutTopStat, contentView, lineChartView);
                    int i6 = counter + 115;
                    stateIndex = i6 % 128;
                    int i7 = i6 % 2;
                    return contentBinding;
                }
            }
        }
        // Reached if the top stat, content or line chart lookup returns null. i names that view's
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
