/*
 * Feeds a ViewPager one zoomable image page per entry in imageUrls, loading each with Glide in the
 * scope of activity. Neither constructor sets the two public fields, so the caller must assign
 * both before the pager calls getCount or instantiateItem. Each page is a new view that acts as
 * its own key: it is added on instantiate and removed on destroy.
 */
package com.zaldeto.jyrs.section.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.panpf.zoomimage.GlideZoomImageView;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.ImagePreviewActivity;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    public ArrayList imageUrls;
    public ImagePreviewActivity activity;

    public ImagePagerAdapter() {
        // throw null raises a NullPointerException, so only the int constructor yields an
        // instance.
        throw null;
    }

    public ImagePagerAdapter(int i) {}

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_page, container, false);
        GlideZoomImageView imageView = view.findViewById(R.id.image_item_iv);
        // The list is raw, so each element is cast; a non-String entry throws ClassCastException
        // here.
        Glide.with(activity).load((String) imageUrls.get(position)).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
