/*
 * Base activity that inflates the subclass's view binding, sets it as content, obtains the
 * ViewModel of the given class and then calls initView.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val clazz: Class<VM>,
) : FragmentActivity() {
    lateinit var binding: VB
    var model: VM? = null

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // This runs before initView, so initView can use model; the provider returns the same
        // instance across configuration changes.
        model = ViewModelProvider(this).get(clazz)
        initView()
    }

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
