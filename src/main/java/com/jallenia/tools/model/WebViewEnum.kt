package com.jallenia.tools.model

/** The tools' web pages: a title and a path under the app's base URL. */
enum class WebViewEnum(val title: String, val path: String) {
    /**
     * The path is relative, with no leading slash, like the API paths.
     */
    TEMPERATURE("实时气温", "tools/temperature")
}
