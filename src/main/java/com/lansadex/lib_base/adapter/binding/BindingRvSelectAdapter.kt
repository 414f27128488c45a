/*
 * Adds one selected position to BindingRvAdapter; subclasses read it through isSelected while
 * binding.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/** Single-choice adapter: a click selects its position (-1 = none), redraws, then calls the click listener. */
@SuppressLint("NotifyDataSetChanged")
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {
    private var selected = -1

    fun setSelectItem(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    fun isSelected(position: Int) = position == selected

    /**
     * Null when nothing is selected or the index is outside the current list, for example -1 or a
     * stale index after setNewData.
     */
    fun getSelectedItem(): Pair<Int, T>? = data.getOrNull(selected)?.let { selected to it }

    override fun onItemClick(position: Int, item: T) {
        setSelectItem(position)
        super.onItemClick(position, item)
    }
}
