/*
 * ViewHolder that keeps the ViewBinding whose root view it holds.
 */
package com.lansadex.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseBindingHolder(val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
