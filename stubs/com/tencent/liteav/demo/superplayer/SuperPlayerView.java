// Stand-in for Tencent SuperPlayer kit (com.tencent.liteav.demo.superplayer) SuperPlayerView: a View that takes the
// app's models and callbacks. Playing needs the LiteAV player licence, which is always refused here
// (see com.tencent.rtmp.TXLiveBase), so nothing plays: each play request reports onError(LICENCE_ERROR) to the
// callback and the state stays INIT. The cover image view is a plain child ImageView.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class SuperPlayerView extends FrameLayout {
    /** The error code reported when a play request is refused for want of a licence. */
    public static final int LICENCE_ERROR = -5;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        default void onClickSmallReturnBtn() {
        }

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);

        void onShowCacheListClick();

        void playIndex(int index);

        default void progress(long current, long duration) {
        }

        default void progress(long playDuration, long duration, long progress) {
        }

        default void onSeeK() {
        }
    }

    private final ImageView coverImageView;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;
    private double startTime;
    private boolean needToPause;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        refuse();
    }

    public void playWithModelListNeedLicence(List<SuperPlayerModel> models, boolean loop, int index) {
        refuse();
    }

    private void refuse() {
        playerState = SuperPlayerDef.PlayerState.INIT;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(LICENCE_ERROR);
            }
        });
    }

    public void setStartTime(int seconds) {
        startTime = seconds;
    }

    public void setStartTime(double seconds) {
        startTime = seconds;
    }

    /** The play position in seconds: the start time, since nothing plays. */
    public long getProgress() {
        return (long) startTime;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public boolean isShowingVipView() {
        return false;
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) playerState = SuperPlayerDef.PlayerState.PAUSE;
    }

    public void onResume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE && !needToPause) {
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == null || mode == playerMode) return;
        SuperPlayerDef.PlayerMode old = playerMode;
        playerMode = mode;
        if (callback == null) return;
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            callback.onStartFullScreenPlay();
        } else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            callback.onStopFullScreenPlay();
        }
        if (mode == SuperPlayerDef.PlayerMode.FLOAT) callback.onStartFloatWindowPlay();
    }

    public void setNeedToPause(boolean needToPause) {
        this.needToPause = needToPause;
    }

    public boolean getNeedToPause() {
        return needToPause;
    }

    public void stopPlay() {
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public void release() {
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public void resetPlayer() {
        playerState = SuperPlayerDef.PlayerState.INIT;
        playerMode = SuperPlayerDef.PlayerMode.WINDOW;
        startTime = 0;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    /** Shows or hides the picture-in-picture button; the stand-in has no buttons. */
    public void showPIPIV(boolean show) {
    }

    public void showOrHideBackBtn(boolean show) {
    }

    public void showOrHideFullScreen(boolean show) {
    }

    public void setEventInterception(boolean intercept) {
    }

    public void setOpenProgressControl(boolean open) {
    }
}
