// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): decodes no media; shows the cover or a placeholder, plays a fixed minute on a clock and reports prepare and progress.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class VideoPlayerView extends FrameLayout {
    private static final long DURATION_MS = 60_000;
    private static final long TICK_MS = 1_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView statusView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private final Runnable tick = this::tick;
    private View thumbImageView;
    private String url;
    private String title = "";
    private SampleCallBack callBack = new SampleCallBack();
    private VideoOptionBuilder.ProgressListener progressListener;
    private long position;
    private boolean playing;
    private boolean paused;
    private boolean fullscreen;
    private ViewGroup inlineParent;
    private int inlineIndex;
    private ViewGroup.LayoutParams inlineParams;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        statusView = addLabel("", Gravity.CENTER);
        backButton = addLabel("返回", Gravity.TOP | Gravity.START);
        fullscreenButton = addLabel("全屏", Gravity.BOTTOM | Gravity.END);
        statusView.setOnClickListener(v -> {
            if (playing) {
                onVideoPause();
            } else if (paused) {
                onVideoResume(false);
            } else {
                startPlayLogic();
            }
        });
        showStatus("点击播放");
    }

    private TextView addLabel(String text, int gravity) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new LayoutParams(gravity == Gravity.CENTER ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                gravity == Gravity.CENTER ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        if (view != null) {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    void setVideoAllCallBack(SampleCallBack callBack) {
        this.callBack = callBack != null ? callBack : new SampleCallBack();
    }

    void setProgressListener(VideoOptionBuilder.ProgressListener listener) {
        progressListener = listener;
    }

    /** Caching has no meaning for the stand-in, so cacheWithPlay is not used. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        return true;
    }

    public void startPlayLogic() {
        stop();
        position = 0;
        showStatus("加载中");
        handler.post(() -> {
            // The library passes the title and the player itself as extra objects to onPrepared;
            // here the extras are always empty.
            callBack.onPrepared(url);
            play();
        });
    }

    public void onVideoPause() {
        if (playing) {
            stop();
            paused = true;
            showStatus("已暂停");
        }
    }

    /** Resumes a playback that onVideoPause stopped; the position is kept either way. */
    public void onVideoResume(boolean seek) {
        if (paused) {
            play();
        }
    }

    public void onVideoReset() {
        stop();
        position = 0;
        showStatus("点击播放");
    }

    public void release() {
        stop();
        if (fullscreen) {
            exitWindowFullscreen();
        }
    }

    /** Moves this view over the whole activity content; the bars stay as they are. */
    public VideoPlayerView startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a separate copy of the player in the full window and returns that
        // copy; this moves the same view and returns it, so a second call while full-window does
        // nothing.
        if (!fullscreen) {
            inlineParent = (ViewGroup) getParent();
            inlineIndex = inlineParent.indexOfChild(this);
            inlineParams = getLayoutParams();
            inlineParent.removeView(this);
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            fullscreen = true;
        }
        return this;
    }

    void exitWindowFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        inlineParent.addView(this, inlineIndex, inlineParams);
        fullscreen = false;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    private void play() {
        playing = true;
        paused = false;
        showStatus(null);
        handler.postDelayed(tick, TICK_MS);
    }

    private void stop() {
        handler.removeCallbacks(tick);
        playing = false;
        paused = false;
    }

    private void tick() {
        position = Math.min(position + TICK_MS, DURATION_MS);
        if (progressListener != null) {
            // The second value is the buffered share in the library; here it always equals the
            // played share, since nothing is loaded.
            progressListener.onProgress(position * 100 / DURATION_MS, position * 100 / DURATION_MS, position, DURATION_MS);
        }
        if (!playing) {
            return;
        }
        if (position < DURATION_MS) {
            showStatus(null);
            handler.postDelayed(tick, TICK_MS);
        } else {
            stop();
            showStatus("播放结束");
        }
    }

    /** Shows a state text over the cover, or the playing time over the placeholder when text is null. */
    private void showStatus(String text) {
        if (thumbImageView != null) {
            thumbImageView.setVisibility(text == null ? GONE : VISIBLE);
        }
        String status = text != null ? text
                : String.format(Locale.ROOT, "播放中 %02d:%02d / %02d:%02d", position / 60_000, position / 1000 % 60,
                DURATION_MS / 60_000, DURATION_MS / 1000 % 60);
        statusView.setText(title.isEmpty() ? status : title + "\n" + status);
    }
}
