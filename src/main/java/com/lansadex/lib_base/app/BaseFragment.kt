/*
 * Base fragment that inflates its view binding in onCreateView. In onViewCreated it obtains the
 * ViewModel and calls initView, so initView can use both binding and model. When asked, it loads
 * an information-flow ad into a container, and it calls destroyInformationFlowAd on the activity
 * when the view is destroyed.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

abstract class BaseFragment<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val clazz: Class<VM>,
) : Fragment() {
    lateinit var binding: VB
    var model: VM? = null

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(this).get(clazz)
        initView()
    }

    override fun onDestroyView() {
        requireActivity().destroyInformationFlowAd()
        super.onDestroyView()
    }

    fun initInformationFlowAd(container: ViewGroup) = requireActivity().loadInformationFlowAd(container)

    fun setRootStatusBarPadding() {
        // Looks up the platform status bar height; id 0 means the resource is absent, so the
        // padding is left unchanged.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id == 0) return
        binding.root.run { setPadding(paddingLeft, resources.getDimensionPixelSize(id), paddingRight, paddingBottom) }
    }
}
