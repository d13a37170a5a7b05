// Stands in for DialogConfig of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:Common, not served): the
// app-wide style and colours of the picker dialogs.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static DialogColor dialogColor = new DialogColor();

    private DialogConfig() {
    }

    /** The stand-in draws its dialogs in one style, whatever style is given. */
    public static void setDialogStyle(int style) {
    }

    public static void setDialogColor(DialogColor color) {
        dialogColor = color == null ? new DialogColor() : color;
    }

    public static DialogColor getDialogColor() {
        return dialogColor;
    }
}
