// Stands in for OptionWheelLayout of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not
// served): one wheel over a list of options, each shown by its text.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final NumberPicker wheelView;
    private final List<Object> data = new ArrayList<>();
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        wheelView = Wheels.newWheel(context);
        addView(wheelView);
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onOptionSelectedListener != null && newVal < data.size()) {
                onOptionSelectedListener.onOptionSelected(newVal, data.get(newVal));
            }
        });
        Wheels.fill(wheelView, new ArrayList<>(), 0);
    }

    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        List<String> labels = new ArrayList<>();
        // Labels come from String.valueOf alone, so a TextProvider item shows its toString here,
        // unlike AndroidPicker's wheel, which shows that item's provideText.
        for (Object item : this.data) labels.add(String.valueOf(item));
        Wheels.fill(wheelView, labels, wheelView.getValue());
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        wheelView.setValue(Math.max(0, Math.min(position, wheelView.getMaxValue())));
    }

    /** The selected position, -1 when there is no option. */
    public int getSelectedPosition() {
        return data.isEmpty() ? -1 : wheelView.getValue();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }

    public void setIndicatorEnabled(boolean enabled) {
        Wheels.setIndicatorEnabled(wheelView, enabled);
    }
}
