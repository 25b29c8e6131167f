// Stand-in for DateTimeRangePicker's CalendarPickerView (com.wisnu.datetimerangepickerandroid,
// not served by Maven Central). A scrolling list of month grids from init's minimum date to its
// maximum (exclusive). Taps select one day, or in RANGE mode a first and a last day with the days
// between; highlighted days are drawn bold.
package com.wisnu.datetimerangepickerandroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.NestedScrollingChildHelper;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    /** Holds the nested-scrolling switch; the app turns it off through this field. */
    private final NestedScrollingChildHelper scrollingChildHelper;
    private final List<Calendar> months = new ArrayList<>();
    private final Set<Long> highlighted = new HashSet<>();
    private final List<Long> selected = new ArrayList<>();
    private final int accentColor;
    private long minDay;
    private long maxDay;
    private SelectionMode mode = SelectionMode.SINGLE;
    private Typeface titleTypeface;
    private Typeface dateTypeface;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        scrollingChildHelper.setNestedScrollingEnabled(true);
        TypedValue value = new TypedValue();
        accentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT ? value.data : Color.DKGRAY;
        setDivider(null);
        setAdapter(new MonthAdapter());
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        if (scrollingChildHelper != null) scrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingChildHelper == null ? super.isNestedScrollingEnabled()
                : scrollingChildHelper.isNestedScrollingEnabled();
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        // There are no argument checks: a maxDate not after minDate just gives no months, where
        // the library throws IllegalArgumentException for null dates or a minDate after maxDate.
        minDay = dayStart(minDate);
        maxDay = dayStart(maxDate);
        // Highlighted days survive init here, while the library's init also clears them.
        selected.clear();
        months.clear();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(minDay);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.getTimeInMillis() < maxDay) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        refresh();
        return new FluentInitializer();
    }

    public void highlightDates(Collection<Date> dates) {
        for (Date date : dates) highlighted.add(dayStart(date));
        refresh();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refresh();
    }

    public void setDateTypeface(Typeface typeface) {
        dateTypeface = typeface;
        refresh();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            CalendarPickerView.this.mode = mode;
            selected.clear();
            refresh();
            return this;
        }
    }

    private void onDayClicked(long day) {
        if (day < minDay || day >= maxDay) return;
        if (mode == SelectionMode.RANGE && selected.size() == 1 && day > selected.get(0)) {
            selected.add(day);
        } else {
            selected.clear();
            selected.add(day);
        }
        refresh();
    }

    private void refresh() {
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout monthView = convertView != null ? (LinearLayout) convertView : createMonthView();
            Calendar month = months.get(position);
            TextView title = (TextView) monthView.getChildAt(0);
            title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.getTime()));
            title.setTypeface(titleTypeface);
            Calendar day = (Calendar) month.clone();
            int lead = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            day.add(Calendar.DAY_OF_MONTH, -lead);
            for (int row = 0; row < 6; row++) {
                LinearLayout week = (LinearLayout) monthView.getChildAt(row + 2);
                for (int column = 0; column < 7; column++) {
                    bindDay((TextView) week.getChildAt(column), day, month.get(Calendar.MONTH));
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
            return monthView;
        }

        private void bindDay(TextView cell, Calendar day, int month) {
            final long time = day.getTimeInMillis();
            boolean inMonth = day.get(Calendar.MONTH) == month;
            boolean selectable = inMonth && time >= minDay && time < maxDay;
            boolean end = selected.contains(time);
            boolean between = selected.size() == 2 && time > selected.get(0) && time < selected.get(1);
            cell.setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            cell.setTypeface(dateTypeface, highlighted.contains(time) ? Typeface.BOLD : Typeface.NORMAL);
            cell.setTextColor(end ? Color.WHITE : selectable ? Color.BLACK : Color.LTGRAY);
            cell.setBackgroundColor(!inMonth ? Color.TRANSPARENT
                    : end ? accentColor : between ? (accentColor & 0x00FFFFFF) | 0x33000000 : Color.TRANSPARENT);
            cell.setOnClickListener(selectable ? v -> onDayClicked(time) : null);
            cell.setClickable(selectable);
        }

        private LinearLayout createMonthView() {
            Context context = getContext();
            int cellHeight = Math.round(40 * getResources().getDisplayMetrics().density);
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(0, cellHeight / 4, 0, cellHeight / 4);
            monthView.addView(title);
            String[] names = new DateFormatSymbols().getShortWeekdays();
            int firstDay = Calendar.getInstance().getFirstDayOfWeek();
            LinearLayout header = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                header.addView(cell(context, cellHeight / 2));
                ((TextView) header.getChildAt(i)).setText(names[(firstDay - 1 + i) % 7 + 1]);
            }
            monthView.addView(header);
            for (int row = 0; row < 6; row++) {
                LinearLayout week = new LinearLayout(context);
                for (int column = 0; column < 7; column++) week.addView(cell(context, cellHeight));
                monthView.addView(week);
            }
            return monthView;
        }

        private TextView cell(Context context, int height) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1f));
            return cell;
        }
    }
}
