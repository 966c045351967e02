// Stand-in for GSYVideoPlayer's GSYVideoManager.backFromWindowFull (not served): puts a full-window VideoPlayerView back in its place.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class FullscreenUtil {
    private FullscreenUtil() {
    }

    /** True when a full-window player was found and put back. */
    public static boolean exitFullscreen(Context context) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof VideoPlayerView && ((VideoPlayerView) child).isIfCurrentIsFullscreen()) {
                ((VideoPlayerView) child).exitWindowFullscreen();
                return true;
            }
        }
        return false;
    }
}
