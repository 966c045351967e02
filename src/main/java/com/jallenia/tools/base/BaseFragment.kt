/*
 * Base for the tools panels: it inflates the layout id stored in its arguments. It then runs the
 * subclass's load on the IO dispatcher and hands the result to show on the main thread. Subclasses
 * call reload to refresh.
 */
package com.jallenia.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A tools panel: inflates the layout in its arguments, loads its data off the main thread and shows it. */
abstract class BaseFragment<T> : Fragment() {

    abstract suspend fun load(): T

    abstract fun show(root: View, data: T)

    /**
     * requireArguments throws if the fragment was not built through withLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(LAYOUT), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = reload()

    fun reload() {
        // Runs in the view's lifecycle scope, so a load still running when the view is destroyed
        // is cancelled and show never receives a dead view.
        viewLifecycleOwner.lifecycleScope.launch { show(requireView(), withContext(Dispatchers.IO) { load() }) }
    }

    companion object {
        private const val LAYOUT = "layout"

        fun <F : BaseFragment<*>> F.withLayout(@LayoutRes layoutRes: Int): F =
            apply { arguments = bundleOf(LAYOUT to layoutRes) }
    }
}
