/*
 * A text view that takes content, sets it as its own text and reports whether the laid-out line
 * count exceeds its max-lines limit.
 */
package com.zaldeto.jyrs.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 给自定义TextView 增加一个 是否超出指定行的方法，并在此方法中 将自定义TextView 重新设置一下MaxLines属性，这样就能Get到该自定义TextView的
 * 是否超出正常显示的行。
 */
public class MaxLineTextView extends AppCompatTextView {

    public MaxLineTextView(Context context) {
        super(context);
    }

    public MaxLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public boolean isTextOverMaxLines(String content) {
        setText(content);
        setMaxLines(getMaxLines());
        if (getLineCount() > getMaxLines()) {
            return true;
        } else {
            return false;
        }
    }
}
