// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (not served): collects the options a VideoPlayerView is set up with.
package unnamed;

import android.view.View;

public class VideoOptionBuilder {
    public interface ProgressListener {
        void onProgress(long progress, long secProgress, long currentPosition, long duration);
    }

    private View thumbImageView;
    private String url;
    private boolean cacheWithPlay;
    private String videoTitle = "";
    private SampleCallBack callBack;
    private ProgressListener progressListener;

    public VideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public VideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public VideoOptionBuilder setVideoTitle(String title) {
        videoTitle = title;
        return this;
    }

    public VideoOptionBuilder setVideoAllCallBack(SampleCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public VideoOptionBuilder setGSYVideoProgressListener(ProgressListener listener) {
        progressListener = listener;
        return this;
    }

    // Touch gestures, rotation and fullscreen sizing or animation have no effect on the stand-in player.
    public VideoOptionBuilder setIsTouchWiget(boolean enabled) {
        return this;
    }

    public VideoOptionBuilder setRotateViewAuto(boolean enabled) {
        return this;
    }

    public VideoOptionBuilder setLockLand(boolean enabled) {
        return this;
    }

    public VideoOptionBuilder setAutoFullWithSize(boolean enabled) {
        return this;
    }

    public VideoOptionBuilder setShowFullAnimation(boolean enabled) {
        return this;
    }

    /**
     * Unlike the library's builder, which also applies its touch, rotation, lock and fullscreen
     * settings to the player, this passes on only the cover, source, cache flag, title, callback
     * and progress listener.
     */
    public void build(VideoPlayerView player) {
        player.setThumbImageView(thumbImageView);
        player.setUp(url, cacheWithPlay, videoTitle);
        player.setVideoAllCallBack(callBack);
        player.setProgressListener(progressListener);
    }
}
