/*
 * A plain AppCompatCheckBox exposing the (Context, AttributeSet) constructor that XML inflation
 * calls.
 */
package com.jallenia.base.view.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class SmoothCheckBox(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs)
