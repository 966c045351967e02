/*
 * Decodes the drawable, inserts a new MediaStore image row through the activity's ContentResolver,
 * writes the PNG into it and reports the outcome in a short toast.
 */
package com.jallenia.drivingtest.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import com.jallenia.base.util.ToastUtil

/** Saves a drawable's bitmap as a PNG in the pictures folder through MediaStore. */
class DrawableImageSaver(private val activity: Activity) {

    fun saveToAlbum(@DrawableRes resId: Int) {
        val bitmap = BitmapFactory.decodeResource(activity.resources, resId)
        val values = ContentValues().apply {
            // The name is the resource entry name plus the current millis, as in
            // qrcode_<millis>.png, so repeated saves get distinct names.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${activity.resources.getResourceEntryName(resId)}_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android 10 (Q); older versions use the default images
            // location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = activity.contentResolver
        // saved is true only when the insert gives a URI, the stream opens and compress returns
        // true; a null at any step gives false.
        val saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } == true
        ToastUtil.showShort(if (saved) "二维码已保存到相册" else "保存失败")
    }
}
