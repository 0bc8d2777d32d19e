/*
 * Returns the binding's root as the fragment view. Once the view exists it registers for events if
 * the class is marked, then runs initView, initObserve and initRequestData in that order.
 * onDestroyView undoes the event registration.
 */
package com.pelrefen.composition.base.mvvm.v

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.utils.FragmentMarker

/**
 * Fragment 基类：ViewBinding + ViewModel，带 [FragmentMarker] 注解的页面自动注册 EventBus
 */
abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Built once per fragment instance on the first read, so every onCreateView of that instance
     * returns the same root view.
     */
    val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) { createVB() }

    abstract val mViewModel: VM

    abstract fun createVB(): VB

    abstract fun VB.initView()

    abstract fun initObserve()

    abstract fun initRequestData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration waits until the view exists and pairs with the unregister in onDestroyView.
        if (javaClass.isAnnotationPresent(FragmentMarker::class.java)) EventBusUtils.register(this)
        mBinding.initView()
        initObserve()
        initRequestData()
    }

    override fun onDestroyView() {
        if (javaClass.isAnnotationPresent(FragmentMarker::class.java)) EventBusUtils.unRegister(this)
        super.onDestroyView()
    }
}
