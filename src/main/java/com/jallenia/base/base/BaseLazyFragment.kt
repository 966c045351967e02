/*
 * Base fragment for data-binding screens. onCreateView inflates the layout without attaching it
 * and creates the ViewModel from the first type argument. onViewCreated registers with EventBus
 * when regEvent is true, then runs initView and initDataObserver. onResume triggers lazyLoadData
 * through the loaded flag.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdManager
import org.greenrobot.eventbus.EventBus

abstract class BaseLazyFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /** Runs once, on the first resume. */
    open fun lazyLoadData() {}

    open fun regEvent(): Boolean = false

    fun isFragmentVisible(): Boolean = isResumed && isVisible

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Bound to the view's lifecycle, not the fragment's, so observers stop when the view is
        // destroyed while the fragment sits in the back stack.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, 0))
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        // loaded belongs to the fragment instance, so a view recreated after returning from the
        // back stack does not load again.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun startRewardVideoAD(openAdEnd: () -> Unit, showLoading: Boolean = false) =
        SQAdManager.showRewardVideo(requireActivity(), openAdEnd)
}
