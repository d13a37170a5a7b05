// Stands in for IndicatorGravity of BannerViewPager (com.github.zhpanvip:bannerviewpager, not served): where
// the indicator sits along the bottom of the banner.
package com.zhpan.bannerview.constants;

public final class IndicatorGravity {
    public static final int CENTER = 0;
    public static final int START = 2;
    public static final int END = 4;

    private IndicatorGravity() {
    }
}
