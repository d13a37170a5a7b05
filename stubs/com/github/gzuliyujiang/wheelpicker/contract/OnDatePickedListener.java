// Stands in for OnDatePickedListener of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): the date confirmed with OK (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
