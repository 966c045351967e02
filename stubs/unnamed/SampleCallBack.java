// Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served): VideoPlayerView reports prepare, play and pause here; override what you need.
package unnamed;

public class SampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onPlaying(String url, Object... objects) {
    }

    public void onPaused(String url, Object... objects) {
    }
}
