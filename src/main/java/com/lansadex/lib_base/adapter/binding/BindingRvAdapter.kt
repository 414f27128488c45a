/*
 * Subclasses supply the item binding and fill each item. The base keeps the list, the click
 * listener and the empty layout id, and switches between one empty row and the data rows in
 * getItemCount, getItemViewType and onCreateViewHolder.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** RecyclerView adapter over view bindings; shows the empty layout as its only item while there is no data. */
@SuppressLint("NotifyDataSetChanged")
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {
    protected val data = mutableListOf<T>()
    private var listener: ((T) -> Unit)? = null
    /**
     * 0 means no empty layout, so an empty list shows zero rows.
     */
    private var emptyLayout = 0

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    /**
     * The cast holds only for holders made by getItemBinding, never for the empty row.
     */
    @Suppress("UNCHECKED_CAST")
    val BaseBindingHolder.binding: VB get() = viewBinding as VB

    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        this.listener = listener
    }

    fun setEmptyView(@LayoutRes layoutId: Int) {
        emptyLayout = layoutId
        notifyDataSetChanged()
    }

    protected open fun onItemClick(position: Int, item: T) {
        listener?.invoke(item)
    }

    private fun isEmptyShown() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (isEmptyShown()) 1 else data.size

    override fun getItemViewType(position: Int) = if (isEmptyShown()) EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        if (viewType != EMPTY) return BaseBindingHolder(getItemBinding(parent))
        val view = LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
        // The empty layout has no binding class of its own, so a lambda ViewBinding returns the
        // inflated view as its root.
        return BaseBindingHolder(ViewBinding { view })
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        if (holder.itemViewType == EMPTY) return
        onBind(holder, data[position])
        holder.itemView.setOnClickListener {
            // The position is read at click time because the row may have moved or been removed
            // since binding; NO_POSITION (-1) fails the range check.
            val p = holder.bindingAdapterPosition
            if (p in data.indices) onItemClick(p, data[p])
        }
    }

    private companion object {
        const val EMPTY = -1
    }
}
