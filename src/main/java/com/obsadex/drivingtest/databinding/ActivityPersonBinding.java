/*
 * Exposes the personal-info screen's views as fields: the avatar image, three LinearLayout rows,
 * the included title-bar binding and four TextViews.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    /**
     * llAvatar, llMobile and llNickname are row containers, separate from the TextViews and image
     * they hold.
     */
    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final LinearLayout llMobile;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvNickname;

    /**
     * Assigns each argument to its matching field; the parameter order here fixes the order of the
     * subclass's casts.
     */
    protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llAvatar, LinearLayout llMobile, LinearLayout llNickname, IncludeTitleBarBinding toolbar, TextView tvRealName, TextView tvLogout, TextView tvMobile, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llAvatar = llAvatar;
        this.llMobile = llMobile;
        this.llNickname = llNickname;
        this.toolbar = toolbar;
        this.tvRealName = tvRealName;
        this.tvLogout = tvLogout;
        this.tvMobile = tvMobile;
        this.tvNickname = tvNickname;
    }
}
