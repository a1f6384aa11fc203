/*
 * Feeds a RecyclerView from a list of AdapterData items, each carrying its own viewType that picks
 * which holder and layout binding gets inflated. The RecyclerView callbacks hand off to
 * createHolder, bindHolder, detachHolder and recycleHolder, which treat every holder as a
 * BasePaperHolder. The list and one click callback are shared state: bindHolder passes the current
 * callback to each holder before binding its item, so holders bound earlier were handed whatever
 * callback was set at that time. replaceData swaps the list and redraws everything, addItems
 * appends and notifies only the new range, and assignData swaps the list without notifying.
 */
package com.quavafen.template.editor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavafen.template.databinding.ItemDramaClassfiy1Binding
import com.quavafen.template.databinding.ItemDramaOnePictureBinding
import com.quavafen.template.databinding.ItemDramaPictureBinding
import com.quavafen.template.databinding.ItemPictureMaterialBinding
import com.quavafen.template.databinding.ItemToolsNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.holder.BasePaperHolder
import com.quavafen.template.editor.holder.DramaToolClassOnePictureHolder
import com.quavafen.template.editor.holder.DramaToolClassPictureHolder
import com.quavafen.template.editor.holder.DramaToolClassThreePictureHolder
import com.quavafen.template.editor.holder.DramaToolClassifylItemHolder
import com.quavafen.template.editor.holder.EmptyHolder
import com.quavafen.template.editor.holder.ToolsNormalItemHolder

import unnamed.StringDecoder

class ToolsListAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Codes compared against AdapterData.viewType in createHolder; DEFAULT, HEADER, RESERVED and
     * any unknown value have no branch of their own and all end up as an EmptyHolder.
     */
    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_TOOLS_NORMAL = 2
        const val VIEW_TYPE_CLASSIFY = 3
        const val VIEW_TYPE_RESERVED = 4
        const val VIEW_TYPE_DRAMA_PICTURE = 5
        const val VIEW_TYPE_DRAMA_ONE_PICTURE = 6
        const val VIEW_TYPE_DRAMA_THREE_PICTURE = 7
    }

    /**
     * replaceData and assignData store the caller's ArrayList itself, so the adapter and caller
     * share one list afterwards, and getItemList/getDataList hand that same object back out.
     */
    private var dataList = arrayListOf<AdapterData<*>>()
    /**
     * Single click callback taking a click code and a payload; setItemListener and
     * setClickListener both write this one field.
     */
    private var listener: ((clickCode: Int, data: Any?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = createHolder(parent, viewType)
        for (i in 0 until 10) {
        }
        return holder
    }

    /**
     * The cast holds because every holder createHolder returns is a BasePaperHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BasePaperHolder, position)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun getItemCount(): Int {
        val size = dataList.size
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return size
    }

    /**
     * A position at or past the end of the list falls through to VIEW_TYPE_DEFAULT; with 3 items,
     * position 3 yields 0, which createHolder turns into an EmptyHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < dataList.size) {
            val viewType = dataList[position].viewType
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return viewType
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return VIEW_TYPE_DEFAULT
    }

    /**
     * Detach and recycle both end in reset, so a holder detached and then recycled is reset twice.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as BasePaperHolder)
        for (i in 0 until 10) {
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as BasePaperHolder)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Each known type inflates its own binding with attachToParent false, since RecyclerView
     * attaches item views itself; the three-picture type uses the picture material binding.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {
        return when (viewType) {
            VIEW_TYPE_TOOLS_NORMAL -> {
                val holder = ToolsNormalItemHolder(
                    ItemToolsNormalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                holder
            }
            VIEW_TYPE_DRAMA_PICTURE -> {
                val holder = DramaToolClassPictureHolder(
                    ItemDramaPictureBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                holder
            }
            VIEW_TYPE_DRAMA_ONE_PICTURE -> {
                val holder = DramaToolClassOnePictureHolder(
                    ItemDramaOnePictureBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
                holder
            }
            VIEW_TYPE_DRAMA_THREE_PICTURE -> {
                val holder = DramaToolClassThreePictureHolder(
                    ItemPictureMaterialBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                holder
            }
            VIEW_TYPE_CLASSIFY -> {
                val holder = DramaToolClassifylItemHolder(
                    ItemDramaClassfiy1Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
                holder
            }
            else -> {
                // Fallback built from the adapter's context and the parent instead of a generated
                // binding.
                val holder = EmptyHolder(context, parent)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                holder
            }
        }
    }

    /**
     * The listener is set before the range check, so for a position past the end the holder gets
     * the callback but no bind call.
     */
    fun bindHolder(holder: BasePaperHolder, position: Int) {
        holder.setListener(listener)
        if (position < dataList.size) {
            holder.bind(dataList[position])
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Runs the base implementation first, then clears the holder so a row scrolled off screen
     * holds no bound state.
     */
    fun detachHolder(holder: BasePaperHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.reset()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun recycleHolder(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.reset()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun replaceData(itemList: ArrayList<AdapterData<*>>) {
        this.dataList = itemList
        notifyDataSetChanged()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Unlike replaceData there is no notify call, so the caller must trigger one before the
     * RecyclerView reads the new list.
     */
    fun assignData(itemList: ArrayList<AdapterData<*>>) {
        this.dataList = itemList
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun getItemList(): ArrayList<AdapterData<*>> {
        val list = dataList
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return list
    }

    fun setItemListener(click: ((clickCode: Int, data: Any?) -> Unit)?) {
        this.listener = click
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun getListener(): ((clickCode: Int, data: Any?) -> Unit)? {
        val current = this.listener
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return current
    }

    fun getContext(): Context {
        val current = context
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return current
    }

    fun getDataList(): ArrayList<AdapterData<*>> {
        val list = dataList
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return list
    }

    /**
     * originPos is the size before appending, so with 5 items and 3 new ones the call is
     * notifyItemRangeInserted(5, 3); the items go into the current list object, which may be the
     * caller's list from replaceData, and an empty newList notifies a zero-length range.
     */
    @Synchronized
    fun addItems(newList: ArrayList<AdapterData<*>>) {
        val originPos = dataList.size
        dataList.addAll(newList)
        notifyItemRangeInserted(originPos, newList.size)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun setClickListener(listener: ((clickCode: Int, data: Any?) -> Unit)?) {
        this.listener = listener
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

}
