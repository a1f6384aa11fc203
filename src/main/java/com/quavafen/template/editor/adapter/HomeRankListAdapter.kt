/*
 * RecyclerView adapter that shows a list of AdapterData rows and picks each row's holder from the
 * row's own viewType. TYPE_ITEM rows inflate ItemHomeRankBinding into a HomeRankItemHolder, and
 * every other type gets an EmptyHolder. Data enters through addItems, which appends, or
 * replaceItems, which swaps the whole list. One click callback is passed to each holder at bind
 * time, and holders are reset when they are detached or recycled.
 */
package com.quavafen.template.editor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.databinding.ItemHomeRankBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.holder.BasePaperHolder
import com.quavafen.template.editor.holder.EmptyHolder
import com.quavafen.template.editor.holder.HomeRankItemHolder
import unnamed.StringDecoder

class HomeRankListAdapter(val context: Context) : RecyclerView.Adapter<BasePaperHolder>() {

    /**
     * Backing list for every count, type and bind lookup; replaceItems swaps in the caller's list
     * object, so this reference can change.
     */
    var items = ArrayList<AdapterData<*>>()

    /**
     * Single click callback shared by all rows; it is copied into a holder only during
     * onBindViewHolder, so rows already on screen keep the previous callback until they are
     * rebound.
     */
    private var listener: ((position: Int, item: Any) -> Unit)? = null

    @Synchronized
    fun addItems(list: ArrayList<AdapterData<*>>) {
        // Only the new range starting at the old size is notified, e.g. 5 rows plus 3 new ones
        // gives notifyItemRangeInserted(5, 3); an empty list notifies a zero-length range.
        // @Synchronized locks on the adapter instance, the same lock replaceItems uses.
        val size = items.size
        items.addAll(list)
        notifyItemRangeInserted(size, list.size)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    // 获取当前保存的数据
    fun getItemList(): ArrayList<AdapterData<*>> {
        // Returns the live backing list, not a copy, so changes made through it are not announced
        // to the RecyclerView.
        val list = items
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return list
    }

    // 。。重新构建一下list
    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun replaceItems(list: ArrayList<AdapterData<*>>) {
        // The passed list becomes the backing list by reference, so later changes the caller makes
        // to it show up here; a full refresh follows because old and new contents are not
        // compared.
        items = list
        notifyDataSetChanged()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun setClickListener(listener: ((position: Int, item: Any) -> Unit)?) {
        // Does the same as setListener; both write the one listener field.
        this.listener = listener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun setListener(listener: ((position: Int, item: Any) -> Unit)?) {
        this.listener = listener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun getListener(): ((position: Int, item: Any) -> Unit)? {
        val current = listener
        for (i in 0 until 10) {
        }
        return current
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BasePaperHolder {
        // Only TYPE_ITEM gets a real row; TYPE_EMPTY, TYPE_HEADER, TYPE_FOOTER and any other value
        // fall through to EmptyHolder.
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemHomeRankBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                val holder = HomeRankItemHolder(binding)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                return holder
            }
            else -> {
                val holder = EmptyHolder(context, viewGroup)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: BasePaperHolder, position: Int) {
        // The listener is attached before the bounds check, so even a position without data gets
        // the callback.
        holder.setListener(listener)
        // getItemCount equals items.size, so this check only matters if the list changes between
        // the count and the bind.
        if (position < items.size) {
            holder.bind(items[position])
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position < items.size) {
            // Each AdapterData carries its own type, which must equal TYPE_ITEM for
            // onCreateViewHolder to build an item row.
            val viewType = items[position].viewType
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return viewType
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        // Out-of-range positions map to TYPE_EMPTY, which onCreateViewHolder turns into an
        // EmptyHolder.
        return TYPE_EMPTY
    }

    override fun getItemCount(): Int {
        val size = items.size
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return size
    }

    override fun onViewDetachedFromWindow(holder: BasePaperHolder) {
        super.onViewDetachedFromWindow(holder)
        // reset runs both here and in onViewRecycled, so a holder that leaves the window and is
        // then recycled is reset twice.
        holder.reset()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onViewRecycled(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.reset()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    companion object {
        /**
         * The chained values give TYPE_EMPTY 0, TYPE_HEADER 1, TYPE_ITEM 2 and TYPE_FOOTER 3.
         */
        const val TYPE_EMPTY = 0
        const val TYPE_HEADER = TYPE_EMPTY + 1
        const val TYPE_ITEM = TYPE_HEADER + 1
        const val TYPE_FOOTER = TYPE_ITEM + 1
    }
}
