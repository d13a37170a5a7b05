// Stands in for OnOptionSelectedListener of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): the option the wheel stops on, before OK.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
