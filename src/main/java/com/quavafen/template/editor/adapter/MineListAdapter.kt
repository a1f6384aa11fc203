/*
 * A RecyclerView adapter that keeps one list of AdapterData entries and picks each row's holder
 * from that entry's viewType. RecyclerView's create, bind, detach and recycle callbacks cast the
 * holder to BasePaperHolder and pass it to the public createHolder, bindHolder, detachHolder and
 * recycleHolder methods. Binding sets the shared click listener before the data. Detaching and
 * recycling both call reset on the holder. setItems and addItems change the list and refresh every
 * row, while setItemsWithoutNotify only swaps the list.
 */
package com.quavafen.template.editor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.databinding.ItemMineImageBinding
import com.quavafen.template.databinding.ItemMineNormalBinding
import com.quavafen.template.databinding.ItemMineWordingBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.holder.BasePaperHolder
import com.quavafen.template.editor.holder.EmptyHolder
import com.quavafen.template.editor.holder.MineImageItemHolder
import com.quavafen.template.editor.holder.MineNormalItemHolder
import com.quavafen.template.editor.holder.MineWordingItemHolder

class MineListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are compared against AdapterData.viewType. Only 1, 2 and 5 get a dedicated
     * holder, and 0, 3, 4 and any other value produce an EmptyHolder.
     */
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_WORDING = 1
        const val TYPE_NORMAL = 2
        const val TYPE_HEADER = 3
        const val TYPE_FOOTER = 4
        const val TYPE_IMAGE = 5
    }

    /**
     * getItems and getItemList hand out this same instance, so a caller that edits it changes what
     * the adapter shows with no notify call.
     */
    private var items = arrayListOf<AdapterData<*>>()
    private var clickListener: ((Int, Any)->Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A position at or past the end falls back to TYPE_EMPTY. For example, with 3 items, position
     * 3 returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            items[position].viewType
        } else {
            TYPE_EMPTY
        }
    }

    /**
     * The listener is set even when the position is out of range, but bind only runs for a real
     * item.
     */
    fun bindHolder(holder: BasePaperHolder, position: Int) {
        holder.setListener(clickListener)
        if (position < items.size) {
            holder.bind(items[position])
        }
    }

    /**
     * Each binding inflates with attachToRoot false, so it gets the parent's layout params while
     * RecyclerView does the attaching. The fallback EmptyHolder is built from the adapter's own
     * context rather than the parent's.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {
        return when (viewType) {
            TYPE_WORDING ->
                MineWordingItemHolder(
                    ItemMineWordingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            TYPE_NORMAL ->
                MineNormalItemHolder(
                    ItemMineNormalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            TYPE_IMAGE ->
                MineImageItemHolder(
                    ItemMineImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            else ->
                EmptyHolder(context, parent)
        }
    }

    /**
     * The base call runs first, then reset clears the holder's state as it leaves the window.
     */
    fun detachHolder(holder: BasePaperHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.reset()
    }

    fun recycleHolder(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.reset()
    }

    /**
     * The reference is stored without copying, so the caller's list becomes the adapter's list.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    fun setItems(data: ArrayList<AdapterData<*>>) {
        this.items = data
        notifyDataSetChanged()
    }

    @Synchronized
    fun addItems(data: ArrayList<AdapterData<*>>) {
        // This appends into whichever list is current, which may be the list a caller passed to
        // setItems.
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Without a notify call, the caller must refresh the adapter itself, or RecyclerView keeps
     * using the old row count.
     */
    fun setItemsWithoutNotify(data: ArrayList<AdapterData<*>>) {
        this.items = data
    }

    fun setClickListener(listener: ((Int, Any)->Unit)?) {
        this.clickListener = listener
    }

    /**
     * This does the same as setClickListener. Holders that are already bound keep the old listener
     * until they are bound again.
     */
    fun updateClickListener(listener: ((Int, Any)->Unit)?) {
        this.clickListener = listener
    }

    fun getItems():  ArrayList<AdapterData<*>> {
        return this.items
    }

    fun getItemList(): java.util.ArrayList<AdapterData<*>> {
        return items
    }

    fun getContext(): Context {
        return this.context
    }

    fun getClickListener():  ((Int, Any)->Unit)? {
        return clickListener
    }

    /**
     * The cast holds because createHolder only returns BasePaperHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BasePaperHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as BasePaperHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as BasePaperHolder)
    }
}
