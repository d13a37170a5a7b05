// Stands in for DialogColor of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:Common, not served): the
// colours of the picker dialogs' title, cancel and OK texts.
package com.github.gzuliyujiang.dialog;

import android.graphics.Color;

public class DialogColor {
    private int titleTextColor = Color.parseColor("#333333");
    private int cancelTextColor = Color.parseColor("#999999");
    private int okTextColor = Color.parseColor("#0081FF");

    public DialogColor titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public int titleTextColor() {
        return titleTextColor;
    }

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public int cancelTextColor() {
        return cancelTextColor;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public int okTextColor() {
        return okTextColor;
    }
}
