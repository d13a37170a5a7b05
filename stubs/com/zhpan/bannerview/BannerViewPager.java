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
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.IndicatorGravity;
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
    private boolean looping;
    private static final int INTERVAL = 3000;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;
    private Integer sliderNormalWidth, sliderCheckedWidth, sliderGap;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // This stub wraps from the last page back to page 0 without animation, unlike the
                // library's loop mode, which keeps scrolling forward. For example, with 3 pages,
                // page 2 gives next 3, which is at least 3, so it jumps to 0.
                if (next >= count) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(next, true);
                }
                handler.postDelayed(this, INTERVAL);
            } else {
                // With fewer than two pages autoplay stops here. Only a later startLoop, from a
                // refresh, resume or attach, starts it again.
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
        // With no indicator set, this stub adds its own DotIndicatorView, whose slider widths and
        // gap still follow the setters here.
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

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        if (looping || adapter == null || adapter.getItemCount() < 2) return;
        looping = true;
        handler.postDelayed(nextPage, INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    /** Pages, and the default indicator's dots, run along orientation (a ViewPager2 orientation). */
    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        applyIndicatorOptions();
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

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** gravity: an IndicatorGravity (CENTER, START or END). */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity == IndicatorGravity.START ? Gravity.START
                : gravity == IndicatorGravity.END ? Gravity.END : Gravity.CENTER_HORIZONTAL;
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

    private void applyIndicatorOptions() {
        if (indicator instanceof BaseIndicatorView) {
            BaseIndicatorView view = (BaseIndicatorView) indicator;
            if (sliderNormalWidth != null) view.setSliderWidth(sliderNormalWidth, sliderCheckedWidth);
            if (sliderGap != null) view.setSliderGap(sliderGap);
        }
        if (indicator instanceof DotIndicatorView) {
            ((DotIndicatorView) indicator).vertical = viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL;
        }
        if (indicator instanceof View) {
            View view = (View) indicator;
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
        boolean vertical;

        DotIndicatorView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = getPageSize();
            // For example, with 3 pages and widths and gap of 8 px, the length is 2 × (8 + 8) + 8
            // = 40 px and the thickness is 8 / 2 + 1 = 5 px. One page or none measures 0 long, and
            // onDraw draws nothing.
            int length = n <= 1 ? 0 : (n - 1) * (getNormalSliderWidth() + getSliderGap()) + getCheckedSliderWidth();
            int thickness = Math.max(getNormalSliderWidth(), getCheckedSliderWidth()) / 2 + 1;
            if (vertical) setMeasuredDimension(thickness, length);
            else setMeasuredDimension(length, thickness);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            int n = getPageSize();
            if (n <= 1) return;
            float thickness = vertical ? getWidth() : getHeight();
            float radius = thickness / 2f;
            float at = 0;
            for (int i = 0; i < n; i++) {
                boolean checked = i == getCurrentPosition();
                int w = checked ? getCheckedSliderWidth() : getNormalSliderWidth();
                paint.setColor(checked ? getCheckedSliderColor() : getNormalSliderColor());
                if (vertical) canvas.drawRoundRect(0, at, thickness, at + w, radius, radius, paint);
                else canvas.drawRoundRect(at, 0, at + w, thickness, radius, radius, paint);
                at += w + getSliderGap();
            }
        }
    }
}
