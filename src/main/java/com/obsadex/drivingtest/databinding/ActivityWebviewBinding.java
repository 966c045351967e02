/*
 * Holds final references to a WebView and an included title bar binding, both set once by a
 * subclass through the protected constructor. The title bar's views are reached through the nested
 * binding's fields.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final WebView webView;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
