/*
 * Shows a fixed empty-state screen whose message comes from the home container's state data, and
 * pushes a top spacer down by the title bar height. Once the view exists it registers with
 * HomeContainerApi as a container listener and observes home state for the view's lifetime.
 * onDestroyView unregisters, so title bar callbacks stop with the view.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeContainerApi
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.HomeStateModel
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnavailableBinding

/**
 * @Description SFC页面不可用时统一处理UI展示界面
 */
class SFCUnavailableFragment : Fragment(), IHomeContainerListener {

    companion object {
        fun newInstance(): Fragment {
            return SFCUnavailableFragment()
        }
    }

    /**
     * Inflated once on first access and kept for the fragment's lifetime, so every onCreateView
     * call returns the same root.
     */
    private val binding by lazy { HhSfcFragmentUnavailableBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    override fun onDestroyView() {
        // Unregistering before super stops height callbacks from reaching a view being torn down.
        HomeContainerApi.getInstance().removeContainerListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerApi.getInstance().addContainerListener(this)
    }

    private fun initData() {
        // Observing with viewLifecycleOwner detaches the observer at onDestroyView, so recreating
        // the view never stacks observers.
        HomeContainerApi.getInstance().getHomeStateData().observe(
            this.viewLifecycleOwner
        ) { model: HomeStateModel? ->
            showUnavailableState(model)
        }
    }

    private fun showUnavailableState(homeStateModel: HomeStateModel?) {
        binding.content.icon.setImageResource(R.drawable.hh_sfc_icon_empty)
        // A null model or status leaves the message null, which the TextView shows as empty.
        val bean = homeStateModel?.getStatus()
        binding.content.message.text = bean?.getMessage()
        binding.content.hint.visibility = View.GONE
    }

    override fun onTitleBarHeightChanged(height: Int) {
        // Layout params become null when the parent does not use margin params
        binding.topSpace.layoutParams = (binding.topSpace.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = height
        }
    }

}
