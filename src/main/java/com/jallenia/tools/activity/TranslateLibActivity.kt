/*
 * Sends the trimmed text of the input box to the translation endpoint and shows the returned text
 * below it. The caller chooses the layout, so any layout passed in must hold et_input, tv_result
 * and btn_translate. It also needs the title bar views that setToolContent looks up.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jallenia.tools.R
import com.jallenia.tools.base.setToolContent
import com.jallenia.tools.repository.ToolsRepository
import kotlinx.coroutines.launch
import unnamed.checkResult

class TranslateLibActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the layout extra the screen falls back to activity_translate.
        setToolContent(intent.getIntExtra(LAYOUT, R.layout.activity_translate), "翻译")
        val input = findViewById<EditText>(R.id.et_input)
        val result = findViewById<TextView>(R.id.tv_result)
        findViewById<View>(R.id.btn_translate).setOnClickListener {
            val text = input.text.toString().trim()
            // The old result is cleared on every tap, so blank or whitespace-only input leaves it
            // empty and sends nothing. Otherwise each tap starts its own request in the lifecycle
            // scope.
            result.text = ""
            if (text.isNotEmpty()) lifecycleScope.launch { ToolsRepository().translate(text).checkResult { result.text = it } }
        }
    }

    companion object {
        private const val LAYOUT = "layout"

        fun startActivity(context: Context, @LayoutRes layoutRes: Int) =
            context.startActivity(Intent(context, TranslateLibActivity::class.java).putExtra(LAYOUT, layoutRes))
    }
}
