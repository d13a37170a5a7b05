/*
 * Pages through product slides, showing each one either as a video player or as a zoomable image
 * depending on its type. instantiateItem inflates a view for a position or reuses it from
 * viewCache. For video slides it sets up the SuperPlayerView once and records it in playerViews.
 * destroyItem detaches the view, stops and releases any recorded player, and drops both cache
 * entries for that position. playFirstVideo only plays when position 0 is currently built as a
 * video page, so it has effect only after the pager has created that page.
 */
package com.zaldeto.jyrs.section.adapter;

import imageload.RequestOption;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.panpf.zoomimage.GlideZoomImageView;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.constant.SecretKey;
import com.zaldeto.jyrs.common.entity.ProductSlideData;
import com.zaldeto.jyrs.common.enums.SlideType;
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.HashMap;
import java.util.List;

import playback.PlayerViewCallback;

/**
 * 图片、视频切换
 */
public class ImageVideoPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<ProductSlideData> slides;
    /**
     * Holds only positions whose player has been configured; the key's presence is what prevents a
     * second setup.
     */
    public final HashMap<Integer, SuperPlayerView> playerViews = new HashMap<>();
    /**
     * Keeps each position's inflated view until destroyItem drops it.
     */
    public final SparseArray<View> viewCache = new SparseArray<>();

    public ImageVideoPagerAdapter(Context context, List<ProductSlideData> slides) {
        this.context = context;
        this.slides = slides;
    }

    /**
     * 播放第一个视频
     */
    public void playFirstVideo() {
        // Null when slide 0 is an image, or its page has not been built or has already been
        // destroyed; in those cases nothing plays.
        SuperPlayerView playerView = playerViews.get(0);
        if (null != playerView) {
            // A new model is built on each call from slide 0's video URL and image URL.
            SuperPlayerModel model = new SuperPlayerModel();
            model.appId = SecretKey.TENCENT_LIVE_SDK_APP_ID;
            model.url = slides.get(0).getVideoUrl();
            model.coverPictureUrl = slides.get(0).getImgUrl();
            playerView.playWithModelNeedLicence(model);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // Only video positions have an entry; the player is stopped before it is released.
        if (playerViews.containsKey(position)) {
            SuperPlayerView playerView = playerViews.get(position);
            if (null != playerView) {
                playerView.stopPlay();
                playerView.release();
            }
            playerViews.remove(position);
        }
        // Once removed, the next instantiateItem for this position inflates a fresh view and
        // configures a fresh player.
        viewCache.remove(position);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewCache.get(position);
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_image_pager_item, container, false);
            viewCache.put(position, view);
        } else {
            // A cached view may still have the container as its parent; removing it first keeps
            // the addView below from failing on a view that already has a parent.
            container.removeView(view);
        }
        final GlideZoomImageView imageView = view.findViewById(R.id.image_item_iv);// 图片
        final SuperPlayerView playerView = view.findViewById(R.id.player_view);// 播放器

        // 图片视频判断
        if (SlideType.Companion.fromType(slides.get(position).getType()) == 0) {
            playerView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // 播放器初始化 避免重复生成
            if (!playerViews.containsKey(position)) {
                playerView.showPIPIV(false);//关闭直播挂件
                playerView.showOrHideBackBtn(false);//隐藏返回按钮
                playerView.showOrHideFullScreen(false);// 隐藏全屏按钮
                playerView.setEventInterception(false);// 播放器点击不拦截
                // This changes the shared config instance, not just this player, and it is set
                // again for every video page that gets configured.
                SuperPlayerGlobalConfig.getInstance().enablePIP = false;
                playerView.setPlayerViewCallback(new PlayerViewCallback());

                playerViews.put(position, playerView);
            }
        } else {
            playerView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Unlike the player setup, the image is reloaded on every instantiate; dontAnimate
            // skips Glide's transition.
            Glide.with(context).load(slides.get(position).getImgUrl()).dontAnimate().apply(RequestOption.PRESET).into(imageView);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is keyed by its own view, matching the view returned from instantiateItem.
        return view == object;
    }
}
