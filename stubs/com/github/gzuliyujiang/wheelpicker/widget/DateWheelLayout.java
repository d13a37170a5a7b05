// Stands in for DateWheelLayout of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not
// served): year, month and day wheels within a range; months and days follow the year and month.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheelView;
    private final NumberPicker monthWheelView;
    private final NumberPicker dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        yearWheelView = Wheels.newWheel(context);
        monthWheelView = Wheels.newWheel(context);
        dayWheelView = Wheels.newWheel(context);
        addView(yearWheelView);
        addView(monthWheelView);
        addView(dayWheelView);
        yearWheelView.setOnValueChangedListener((p, o, n) -> {
            selectedYear = startValue.getYear() + n;
            fillMonths();
        });
        monthWheelView.setOnValueChangedListener((p, o, n) -> {
            selectedMonth = firstMonth() + n;
            fillDays();
        });
        dayWheelView.setOnValueChangedListener((p, o, n) -> selectedDay = firstDay() + n);
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 50, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Limits the choice to start..end and selects defaultValue (or start when it is null or outside). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity value = defaultValue == null || key(defaultValue) < key(startValue) || key(defaultValue) > key(endValue)
                ? startValue : defaultValue;
        selectedYear = value.getYear();
        selectedMonth = value.getMonth();
        selectedDay = value.getDay();
        fillYears();
    }

    public void setDateMode(int dateMode) {
        yearWheelView.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH
                ? View.VISIBLE : View.GONE);
        monthWheelView.setVisibility(dateMode == DateMode.NONE ? View.GONE : View.VISIBLE);
        dayWheelView.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY
                ? View.VISIBLE : View.GONE);
    }

    /**
     * This stub appends each label to every wheel entry (for example 2024年), where the library's
     * layout sets the labels as separate texts beside the wheels.
     */
    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel = String.valueOf(year);
        monthLabel = String.valueOf(month);
        dayLabel = String.valueOf(day);
        fillYears();
    }

    private static int key(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }

    private int firstMonth() {
        return selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
    }

    private int lastMonth() {
        return selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
    }

    private int firstDay() {
        return selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() ? startValue.getDay() : 1;
    }

    private int lastDay() {
        int max = new GregorianCalendar(selectedYear, selectedMonth - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()
                ? Math.min(max, endValue.getDay()) : max;
    }

    private static void fill(NumberPicker wheel, int from, int to, int selected, String label) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) labels.add(i + label);
        Wheels.fill(wheel, labels, selected - from);
    }

    private void fillYears() {
        selectedYear = Math.max(startValue.getYear(), Math.min(selectedYear, endValue.getYear()));
        fill(yearWheelView, startValue.getYear(), endValue.getYear(), selectedYear, yearLabel);
        fillMonths();
    }

    private void fillMonths() {
        selectedMonth = Math.max(firstMonth(), Math.min(selectedMonth, lastMonth()));
        fill(monthWheelView, firstMonth(), lastMonth(), selectedMonth, monthLabel);
        fillDays();
    }

    private void fillDays() {
        selectedDay = Math.max(firstDay(), Math.min(selectedDay, lastDay()));
        fill(dayWheelView, firstDay(), lastDay(), selectedDay, dayLabel);
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    /**
     * This stub returns a platform NumberPicker, where the library's layout returns its own number
     * wheel view type.
     */
    public NumberPicker getMonthWheelView() {
        return monthWheelView;
    }

    public void setIndicatorEnabled(boolean enabled) {
        Wheels.setIndicatorEnabled(yearWheelView, enabled);
        Wheels.setIndicatorEnabled(monthWheelView, enabled);
        Wheels.setIndicatorEnabled(dayWheelView, enabled);
    }
}
