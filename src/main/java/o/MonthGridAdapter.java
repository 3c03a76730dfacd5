/*
 * Supplies the cells of a one-month calendar grid to an Android grid view. It exposes a fixed
 * number of positions, and positions before the month's first day or after its last day stay
 * hidden. All position arithmetic builds on leadingOffset, which asks the month for its first
 * day's offset given the bounds' first day of week; dayAt, positionOfDay and the column checks
 * derive from it. Each visible cell is styled from the selection model, the bounds' date validator
 * and an optional renderer that can override background, drawables and content description.
 * refreshSelection restyles cells in place when the selection changes, using a snapshot of the
 * previous selection.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Collection;
import java.util.Iterator;

public class MonthGridAdapter extends BaseAdapter {

    public static final int maxWeeksInMonth = CalendarDates.newCalendar().getMaximum(4);
    /**
     * Sums two calendar maxima and subtracts one; getCount returns this, so every month exposes
     * the same number of cells whatever its length.
     */
    private static final int stateIndex = CalendarDates.newCalendar().getMaximum(5) + CalendarDates.newCalendar().getMaximum(7) - 1;
    public DayStyles styles;
    final CalendarMonth calendar;
    public final DaySelectionModel<?> dataModel;
    final CalendarBounds selector;
    final DataBufferUtils renderer;
    /**
     * Snapshot of the selection taken at construction and replaced by refreshSelection, so the
     * next refresh can restyle days that were selected before.
     */
    private Collection<Long> selectedDays;

    @Override
    public Object getItem(int i) {
        return dayAt(i);
    }

    @Override
    public long getItemId(int i) {
        // Row index of the position: with seven days per week, position 15 gets id 2, so all cells
        // in one row share an id.
        return i / calendar.daysInWeek;
    }

    @Override
    public int getCount() {
        return stateIndex;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    MonthGridAdapter(CalendarMonth layout, DaySelectionModel<?> model, CalendarBounds range, DataBufferUtils renderer) {
        this.calendar = layout;
        this.dataModel = model;
        this.selector = range;
        this.renderer = renderer;
        this.selectedDays = dataModel.getSelectedDays();
    }

    /**
     * Returns the day's millis only for positions inside the month; e.g. with offset 3 and 30
     * days, positions 3 to 32 map to days 1 to 30 and position 2 gives null.
     */
    public Long dayAt(int i) {
        if (i < leadingOffset() || i > lastPosition()) {
            return null;
        } else {
            return calendar.dayMillis(dayNumber(i));
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return bindDayView(i, view, viewGroup);
    }

    public TextView bindDayView(int i, View view, ViewGroup viewGroup) {
        // Styles are built lazily because they need a Context, which first becomes available here.
        ensureStyles(viewGroup.getContext());

        TextView textView = (TextView)view;
        // A recycled view is reused as it is; only a null view leads to inflating a new cell.
        if (view == null) {
            textView = (TextView)LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.MenuIds.dayCell, viewGroup, false);
        }

        int dayNumber = i - leadingOffset();
        // Stays -1 for cells outside the month, which are hidden and disabled; those cells also
        // get null from dayAt and are returned unstyled.
        int j = -1;
        if (dayNumber < 0 || dayNumber >= calendar.daysInMonth) {
            textView.setVisibility(View.GONE);
            textView.setEnabled(false);
        } else {
            j = 1 + dayNumber;
            textView.setTag(calendar);
            String str = "%d";
            Object obj = j;
            // Formats the day number with the configuration locale so the digits follow the
            // device's locale.
            textView.setText(String.format(
                    textView.getResources().getConfiguration().locale, str, obj));
            textView.setVisibility(View.VISIBLE);
            textView.setEnabled(true);
        }

        Long day = dayAt(i);
        if (day == null)
            return textView;

        styleDay(textView, day, j);

        return textView;
    }

    public void refreshSelection(MaterialCalendarGridView gridView) {
        // Old selection is restyled first so days that were deselected lose their selected look,
        // then the current days get it; the snapshot is replaced last.
        Iterator it = selectedDays.iterator();
        while (it.hasNext()) {
            Long date = (Long)it.next();
            updateDay(gridView, date);
        }
        if (dataModel != null) {
            Iterator it2 = dataModel.getSelectedDays().iterator();
            while (it2.hasNext()) {
                Long date2 = (Long)it2.next();
                updateDay(gridView, date2);
            }
            selectedDays = dataModel.getSelectedDays();
        }
    }

    private void updateDay(MaterialCalendarGridView gridView, long date) {
        // Dates from other months are ignored because this adapter only holds cells for its own
        // month.
        if (CalendarMonth.fromMillis(date).equals(calendar)) {
            int dayPosition = calendar.dayOfMonth(date);
            // Converts the absolute grid position into an index among the visible children; a cell
            // scrolled off screen yields no child, and styleDay returns on null.
            int relativePosition = gridView.getAdapter().positionOfDay(dayPosition) - gridView.getFirstVisiblePosition();
            View child = gridView.getChildAt(relativePosition);
            TextView todayView = (TextView)child;
            styleDay(todayView, date, dayPosition);
        }
    }

    private void styleDay(TextView textView, long date, int day) {
        if (textView == null)
            return;

        Context context = textView.getContext();

        String contentDescription = describeDay(context, date);
        textView.setContentDescription(contentDescription);

        DayStyle background;
        // Dates the validator rejects are disabled and get the invalid style; among valid dates,
        // selection takes precedence over today.
        boolean selectable = selector.getDateValidator().isValid(date);
        boolean selected = false;

        if (selectable) {
            textView.setEnabled(true);
            selected = isSameDayAsSelected(date);
            textView.setSelected(selected);
            if (selected) {
                background = styles.selectedDay;
            } else if (isToday(date)) {
                background = styles.today;
            } else {
                background = styles.day;
            }
        } else {
            textView.setEnabled(false);
            background = styles.invalidDay;
        }

        // Without a renderer, or for a day of -1, only the chosen style is applied; otherwise the
        // renderer supplies a style override, the four compound drawables and a content
        // description built from the default one.
        if (renderer == null || day == -1) {
            background.applyTo(textView);
            return;
        }

        int month = calendar.month;
        int year = calendar.year;
        background.applyWithOverride(textView, renderer.IPackageStatsObserver(context, month, year, day, selectable, selected));

        textView.setCompoundDrawables(renderer.asInterface(context, month, year, day, selectable, selected), renderer.IPackageStatsObserver$Stub(context, month, year, day, selectable, selected), renderer.onGetStatsCompleted(context, month, year, day, selectable, selected), renderer.b006300630063c0063c(context, month, year, day, selectable, selected));
        textView.setContentDescription(renderer.onGetStatsCompleted(context, month, year, day, selectable, selected, contentDescription));
    }

    private String describeDay(Context context, long date) {
        boolean today = isToday(date);
        boolean startOfRange = isStartOfRange(date);
        boolean endOfRange = isEndOfRange(date);
        return DayDescriptions.describe(context, date, today, startOfRange, endOfRange);
    }

    private boolean isToday(long date) {
        // Exact millisecond match against today's calendar value, unlike isSameDayAsSelected,
        // which compares day starts.
        return CalendarDates.today().getTimeInMillis() == date;
    }

    /**
     * True when any selected range starts exactly at this millis value; ranges with a null start
     * are skipped.
     */
    boolean isStartOfRange(long date) {
        Iterator it = dataModel.getSelectedRanges().iterator();
        while (it.hasNext()) {
            ValuePair<Long, Long> dateRange = (ValuePair)it.next();
            if (dateRange.first != null && dateRange.first.longValue() == date)
                return true;
        }
        return false;
    }

    /**
     * Same check against range ends; ranges with a null end are skipped.
     */
    boolean isEndOfRange(long date) {
        Iterator it = dataModel.getSelectedRanges().iterator();
        while (it.hasNext()) {
            ValuePair<Long, Long> dateRange = (ValuePair)it.next();
            if (dateRange.second != null && dateRange.second.longValue() == date)
                return true;
        }
        return false;
    }

    private boolean isSameDayAsSelected(long date) {
        Iterator it = dataModel.getSelectedDays().iterator();
        while (it.hasNext()) {
            long curDate = ((Long)it.next()).longValue();
            // Both sides are reduced to their day start, so two times on the same day match.
            if (CalendarDates.dayStart(date) == CalendarDates.dayStart(curDate))
                return true;
        }
        return false;
    }

    private void ensureStyles(Context context) {
        if (styles == null)
            styles = new DayStyles(context);
    }

    // Grid position of the first day of the month.
    public int leadingOffset() {
        return calendar.firstDayOffset(selector.getFirstDayOfWeek());
    }

    /**
     * Position of the last day: offset 3 and 30 days give 32.
     */
    public int lastPosition() {
        return (leadingOffset() + calendar.daysInMonth) - 1;
    }

    int dayNumber(int i) {
        return (i - leadingOffset()) + 1;
    }

    /**
     * Inverse of dayNumber: day 1 maps to leadingOffset, and day 10 with offset 3 maps to 12.
     */
    public int positionOfDay(int dayNumber) {
        return leadingOffset() + (dayNumber - 1);
    }

    boolean isDayPosition(int position) {
        return position >= leadingOffset() && position <= lastPosition();
    }

    /**
     * With seven days per week, positions 0, 7 and 14 are in the first column, and 6, 13 and 20 in
     * the last.
     */
    public boolean isFirstColumn(int position) {
        return (position % calendar.daysInWeek) == 0;
    }

    public boolean isLastColumn(int position) {
        return ((position + 1) % calendar.daysInWeek) == 0;
    }

}
