// Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served): VideoPlayerView reports prepare here; override what you need.
package unnamed;

public class SampleCallBack {
    /**
     * The library class has many more empty callbacks; only this one exists here.
     */
    public void onPrepared(String url, Object... objects) {
    }
}
