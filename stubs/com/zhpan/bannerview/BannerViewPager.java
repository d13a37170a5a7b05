// Stands in for BannerViewPager (com.github.zhpanvip:bannerviewpager, not served): a ViewPager2 showing one
// page per list item through a BaseBannerAdapter, with a page indicator, page clicks, and autoplay that
// follows a lifecycle (paused when the owner stops, ended when it is destroyed).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private OnPageClickListener pageClickListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean looping;
    private int interval = 3000;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private int indicatorVisibility = View.VISIBLE;
    private Integer sliderNormalWidth, sliderCheckedWidth, sliderGap, sliderNormalColor, sliderCheckedColor;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= count) {
                    if (!canLoop) {
                        looping = false;
                        return;
                    }
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(next, true);
                }
                handler.postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Autoplay runs while lifecycle is started and ends when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (this.indicator instanceof View && this.indicator != indicator) removeView((View) this.indicator);
        this.indicator = indicator;
        applyIndicatorOptions();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    /** Builds the pages from data (the adapter must be set first). */
    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("set an adapter before create()");
        if (viewPager.getAdapter() != adapter) viewPager.setAdapter(adapter);
        refreshData(data);
    }

    public void create() {
        create(new ArrayList<T>());
    }

    /** Replaces the pages with data. */
    public void refreshData(List<? extends T> data) {
        if (adapter == null) return;
        if (viewPager.getAdapter() != adapter) viewPager.setAdapter(adapter);
        stopLoop();
        adapter.setData(data);
        if (indicator == null) setIndicatorView(new DotIndicatorView(getContext()));
        attachIndicator();
        indicator.setPageSize(adapter.getItemCount());
        indicator.onPageSelected(viewPager.getCurrentItem());
        indicator.notifyDataChanged();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<T>() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        if (looping || !autoPlay || adapter == null || adapter.getItemCount() < 2) return;
        looping = true;
        handler.postDelayed(nextPage, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        applyIndicatorOptions();
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        applyIndicatorOptions();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        sliderNormalWidth = normalWidth;
        sliderCheckedWidth = checkedWidth;
        applyIndicatorOptions();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        applyIndicatorOptions();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        sliderNormalColor = normalColor;
        sliderCheckedColor = checkedColor;
        applyIndicatorOptions();
        return this;
    }

    private void applyIndicatorOptions() {
        if (indicator instanceof BaseIndicatorView) {
            BaseIndicatorView view = (BaseIndicatorView) indicator;
            if (sliderNormalWidth != null) view.setSliderWidth(sliderNormalWidth, sliderCheckedWidth);
            if (sliderGap != null) view.setSliderGap(sliderGap);
            if (sliderNormalColor != null) view.setSliderColor(sliderNormalColor, sliderCheckedColor);
        }
        if (indicator instanceof View) {
            View view = (View) indicator;
            view.setVisibility(indicatorVisibility);
            if (view.getParent() == this) {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                lp.gravity = indicatorGravity | Gravity.BOTTOM;
                view.setLayoutParams(lp);
            }
            view.invalidate();
        }
    }

    /** An indicator that is not in a layout yet goes at the bottom of the banner. */
    private void attachIndicator() {
        if (indicator instanceof View && ((View) indicator).getParent() == null) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    indicatorGravity | Gravity.BOTTOM);
            lp.bottomMargin = Math.round(10 * getResources().getDisplayMetrics().density);
            addView((View) indicator, lp);
            applyIndicatorOptions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    /** The default indicator: one dot per page, the current one in the checked colour. */
    static class DotIndicatorView extends BaseIndicatorView {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DotIndicatorView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = getPageSize();
            int width = n <= 1 ? 0 : (n - 1) * (getNormalSliderWidth() + getSliderGap()) + getCheckedSliderWidth();
            setMeasuredDimension(width, Math.max(getNormalSliderWidth(), getCheckedSliderWidth()) / 2 + 1);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            int n = getPageSize();
            if (n <= 1) return;
            float radius = getHeight() / 2f;
            float x = 0;
            for (int i = 0; i < n; i++) {
                boolean checked = i == getCurrentPosition();
                int w = checked ? getCheckedSliderWidth() : getNormalSliderWidth();
                paint.setColor(checked ? getCheckedSliderColor() : getNormalSliderColor());
                canvas.drawRoundRect(x, 0, x + w, getHeight(), radius, radius, paint);
                x += w + getSliderGap();
            }
        }
    }
}
