/*
 * Feeds a RecyclerView from a list of AdapterData entries, each of which supplies its own view
 * type. createHolder turns that type into a holder: normal and money types get their own inflated
 * bindings, and every other type gets an EmptyHolder. Binding gives the holder the shared click
 * listener and its entry, while detaching and recycling both reset it after the framework's
 * default handling. updateItems swaps the whole list and redraws everything, while appendItems
 * grows the current list and reports only the new range.
 */
package com.quavafen.template.editor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.databinding.ItemDramaHomeLableBinding
import com.quavafen.template.databinding.ItemDramaNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.holder.BasePaperHolder
import com.quavafen.template.editor.holder.DramaHomeMoneyItemHolder
import com.quavafen.template.editor.holder.DramaHomeNormalItemHolder
import com.quavafen.template.editor.holder.EmptyHolder

class DramaHomeListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only NORMAL and MONEY get their own holders in createHolder; HEADER, FOOTER, LOADING and
     * EMPTY all end up as EmptyHolder.
     */
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_NORMAL = 2
        const val VIEW_TYPE_FOOTER = 3
        const val VIEW_TYPE_LOADING = 4
        const val VIEW_TYPE_MONEY = 5
    }

    var items = ArrayList<AdapterData<*>>()

    var listener: ((Int, Any) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun updateItems(items: ArrayList<AdapterData<*>>) {
        // Keeps the caller's list itself, not a copy, so a later appendItems also grows that list.
        this.items = items
        notifyDataSetChanged()
    }

    @Synchronized
    fun appendItems(items: ArrayList<AdapterData<*>>) {
        // The old size is read before addAll so the range starts at the first new row: 3 rows plus
        // 2 new gives notifyItemRangeInserted(3, 2).
        val size = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(size, items.size)
    }

    fun getItemList() = items

    fun setItemClickListener(listener: ((Int, Any) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Positions past the end fall back to VIEW_TYPE_EMPTY instead of throwing.
        if (position < items.size) {
            return items[position].getViewType()
        }
        return VIEW_TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // createHolder only returns BasePaperHolder, so the cast holds for holders this adapter
        // made.
        bindHolder(holder as BasePaperHolder, position)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as BasePaperHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as BasePaperHolder)
    }


    fun createHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemDramaNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DramaHomeNormalItemHolder(binding)
            }

            VIEW_TYPE_MONEY -> DramaHomeMoneyItemHolder(
                ItemDramaHomeLableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> {
                EmptyHolder(context, parent)
            }
        }
    }

    fun bindHolder(holder: BasePaperHolder, position: Int) {
        // Set on every bind so a reused holder always carries the current listener.
        holder.setListener(listener)
        if (position < items.size) {
            holder.bind(items[position])
        }
    }

    fun recycleHolder(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.reset()
    }

    fun detachHolder(holder: BasePaperHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.reset()
    }
}
