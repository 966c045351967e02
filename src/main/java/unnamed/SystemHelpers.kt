/*
 * Small wrappers over the platform clipboard and connectivity services and Glide image loading.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageView
import com.bumptech.glide.Glide

object ClipboardUtil {
    /**
     * The clip gets a null label and replaces the current primary clip.
     */
    fun copyText(context: Context, text: String) =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
}

object NetworkHelper {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}

object ImageLoader {
    fun get() = this
    fun loadImage(context: Context, url: String, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }
}
