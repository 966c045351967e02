/*
 * Builds a drop-down popup from a container layout and one inflated row per label, with no row or
 * one row coloured as selected. A tap on a row closes the popup and passes that row's zero-based
 * index to onChoice. Subclasses supply the layout, labels and selected index, and turn the index
 * back into their own values.
 */
package com.jallenia.drivingtest.ui.home.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.csxa.drivingtest.R
import com.obsadex.drivingtest.databinding.ItemDriversTypeBinding

/** A drop-down list of choices under a filter label; the current choice shows in the theme colour. */
abstract class ChoicePopup(context: Context, layoutId: Int, labels: List<String>, selected: Int) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val inflater = LayoutInflater.from(context)
        // The layout's root must be a ViewGroup, because the rows are added to it; any other root
        // makes this cast throw.
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false).root as ViewGroup
        labels.forEachIndexed { index, label ->
            val row = DataBindingUtil.inflate<ItemDriversTypeBinding>(inflater, R.layout.item_drivers_type, root, true)
            row.tvName.text = label
            // A selected index outside the labels, such as -1, leaves every row dark grey.
            row.tvName.setTextColor(if (index == selected) context.getColor(R.color.colorTheme) else Color.DKGRAY)
            row.tvName.setOnClickListener {
                // The popup is closed before onChoice runs, so the callback finds it already
                // dismissed.
                dismiss()
                onChoice(index)
            }
        }
        contentView = root
        // Focusable and outside-touchable together with a background let a touch outside or Back
        // close the popup without a choice.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /**
     * Gets the zero-based position of the tapped label.
     */
    protected abstract fun onChoice(index: Int)

    /**
     * Anchors the popup's top left under the given view.
     */
    fun showAtView(view: View) = showAsDropDown(view)
}
