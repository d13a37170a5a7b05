// Stands in for IIndicator of ViewPagerIndicator (com.github.zhpanvip:viewpagerindicator, not served): what a
// BannerViewPager tells its page indicator.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void notifyDataChanged();

    void onPageSelected(int position);
}
