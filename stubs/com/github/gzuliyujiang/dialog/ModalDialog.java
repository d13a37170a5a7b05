// Stands in for ModalDialog of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:Common, not served): a
// dialog at the bottom of the activity with a cancel / title / OK bar over a body; OK hands the current
// choice to the picker (onOk) and closes the dialog.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds one fixed layout of a cancel, title and OK bar over the body, whatever style was given to
 * DialogConfig.setDialogStyle. AndroidPicker, unlike this stub, draws its dialogs in one of
 * several styles chosen there.
 */
public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final LinearLayout rootView;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final View bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        DialogColor color = DialogConfig.getDialogColor();

        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = barText("取消", color.cancelTextColor(), pad);
        titleView = barText("", color.titleTextColor(), pad);
        titleView.setGravity(Gravity.CENTER);
        okView = barText("确定", color.okTextColor(), pad);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        rootView.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        bodyView = createBodyView();
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyParams.gravity = Gravity.CENTER_HORIZONTAL;
        rootView.addView(bodyView, bodyParams);

        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(15);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The body under the bar. Called once, from the constructor. */
    protected abstract View createBodyView();

    /** Hands the current choice to the picker's listener; runs when OK is tapped. */
    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        rootView.setBackground(drawable);
    }

    /** Width of the body, in dp. */
    public void setBodyWidth(int widthDp) {
        ViewGroup.LayoutParams lp = bodyView.getLayoutParams();
        lp.width = Math.round(widthDp * activity.getResources().getDisplayMetrics().density);
        bodyView.setLayoutParams(lp);
    }
}
