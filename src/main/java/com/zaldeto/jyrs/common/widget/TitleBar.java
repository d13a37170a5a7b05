package com.zaldeto.jyrs.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldeto.jyrs.R;

/**
 * Title bar of the app's screens: a back image on the left, the title (the layout's app:title,
 * unless the screen sets one) in the middle and an optional image on the right. Back taps go to
 * the OnBackPressListener; without one the hosting activity handles Back.
 */
public class TitleBar extends FrameLayout {

  /** Receives taps on the left (back) part of the bar. */
  public interface OnBackPressListener {
    void onBackPress(View view);
  }

  private final FrameLayout leftLayout;
  private final ImageView leftImage;
  private final TextView title;
  private final FrameLayout rightLayout;
  private final ImageView rightImage;
  @Nullable private OnBackPressListener onBackPressListener;

  public TitleBar(Context context) {
    this(context, null);
  }

  public TitleBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    leftLayout = new FrameLayout(context);
    leftImage = new ImageView(context);
    leftImage.setImageResource(R.mipmap.ic_left);
    leftLayout.addView(leftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    addView(leftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
    title = new TextView(context);
    title.setGravity(Gravity.CENTER);
    title.setSingleLine(true);
    addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
    title.setText(a.getText(R.styleable.TitleBar_title));
    a.recycle();
    rightLayout = new FrameLayout(context);
    rightImage = new ImageView(context);
    rightLayout.addView(rightImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    leftLayout.setOnClickListener(v -> {
      if (onBackPressListener != null) {
        onBackPressListener.onBackPress(v);
      } else if (getContext() instanceof Activity) {
        ((Activity) getContext()).onBackPressed();
      }
    });
  }

  public TextView getTitle() {
    return title;
  }

  public void setTitle(@Nullable CharSequence text) {
    title.setText(text);
  }

  @Nullable
  public OnBackPressListener getOnBackPressListener() {
    return onBackPressListener;
  }

  public void setOnBackPressListener(@Nullable OnBackPressListener listener) {
    onBackPressListener = listener;
  }

  public void setLeftLayoutVisibility(int visibility) {
    leftLayout.setVisibility(visibility);
  }

  public void setLeftImageVisibility(int visibility) {
    leftImage.setVisibility(visibility);
  }

  public void setLeftImageResource(int resId) {
    leftImage.setImageResource(resId);
  }

  public void setRightImageResource(int resId) {
    rightImage.setImageResource(resId);
  }

  /** Taps on the whole right part of the bar. */
  public void setRightLayoutClickListener(@Nullable View.OnClickListener listener) {
    rightLayout.setOnClickListener(listener);
  }

  /** Taps on the right image. */
  public void setOnRightClickListener(@Nullable View.OnClickListener listener) {
    rightImage.setOnClickListener(listener);
  }
}
