/*
 * Shows a list of category beans as label items and keeps one of them marked as selected. Each
 * item's look (bold, larger text, check image and VIP image size) comes from the bean's own select
 * flag. Tapping an item clears the flag on the bean at selectedPosition, sets it on the tapped
 * bean, tells the listener and redraws every item. This only works if selectedPosition (0 by
 * default) points at the bean whose flag is set, so callers that change categories or selection
 * must keep the two in step.
 */
package com.quavafen.template.editor.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import unnamed.StringDecoder
import unnamed.DimensionUtils

/**
 * 分类标签Adapter
 */
class DramaHomeLabelAdapter(
    context: Context,
    categories: List<DramaPagerCategoryBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return value
        }

    /**
     * Null is treated as an empty list, so getItemCount returns 0. The setter does not refresh the
     * list, so callers must call notifyDataSetChanged themselves after assigning.
     */
    var categories: List<DramaPagerCategoryBean>? = categories
        get() {
            val value = field
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

    /**
     * 选中位置
     */
    var selectedPosition = 0 // 默认选中第一个
        get() {
            val value = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return value
        }
        set(value) {
            // Assigning this only moves the index; it does not change any bean's select flag or
            // redraw, so the bean at the new index should already be flagged.
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

    /**
     * When null, a tap still moves the selection and redraws, but no callback runs.
     */
    var listener: OnCategorySelectListener? = null
        get() {
            val value = field
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

    /**
     * 分类选择监听器
     */
    interface OnCategorySelectListener {
        /**
         * Called after the select flags and selectedPosition are updated, with the tapped position
         * and its bean, including when the tapped item was already selected.
         */
        fun onCategorySelected(position: Int, category: DramaPagerCategoryBean)
    }

    /**
     * 标签item
     */
    class LabelHorizonListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are nullable because findViewById returns null when the inflated layout lacks
         * the id, and every use goes through a safe call.
         */
        var titleView: TextView? = null
            get() {
                val view = field
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
                return view
            }
            set(value) {
                field = value
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        var itemLayout: ConstraintLayout? = null
            get() {
                val view = field
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                return view
            }
            set(value) {
                field = value
                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
        var selectImage: ImageView? = null
            get() {
                val view = field
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                return view
            }
            set(value) {
                field = value
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }
        var vipLabel: ImageView? = null
            get() {
                val view = field
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
                return view
            }
            set(value) {
                field = value
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }

        /**
         * Views are looked up once per holder, so each rebind of a recycled holder reuses these
         * references.
         */
        init {
            titleView = itemView.findViewById(R.id.tv_text)
            itemLayout = itemView.findViewById(R.id.rl_item)
            selectImage = itemView.findViewById(R.id.iv_select)
            vipLabel = itemView.findViewById(R.id.iv_label_vip)
        }
    }

    /**
     * There is only one item type, so viewType is passed along but never used to choose a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = createLabelHolder(parent, viewType)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return holder
    }

    /**
     * Inflating with the parent but without attaching gives the item the parent's layout params,
     * and RecyclerView attaches it later.
     */
    fun createLabelHolder(parent: ViewGroup, viewType: Int): LabelHorizonListViewHolder {
        val holder = LabelHorizonListViewHolder(
            LayoutInflater.from(context).inflate(R.layout.adapter_drama_home_label_item, parent, false)
        )
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LabelHorizonListViewHolder.
        bindLabel(holder as LabelHorizonListViewHolder, position)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun bindLabel(holder: LabelHorizonListViewHolder, position: Int) {
        // 适配数据
        val labelInfo = categories?.get(position)
        // This returns early only when categories is null. A position past the end of the list
        // makes get throw instead.
        if (labelInfo == null) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return
        }
        holder.titleView?.text = labelInfo.name

        // The selected look comes from the bean's flag, not from selectedPosition, so the two must
        // agree for the right item to be highlighted.
        var isSelected = labelInfo.isSelect()
        holder.titleView?.isSelected = isSelected

        // The 7dp horizontal padding is set again on every bind, so a recycled view cannot keep
        // padding from elsewhere.
        holder.titleView?.setPadding(
            context.resources.getDimension(R.dimen.base_dp_7).toInt(),
            0,
            context.resources.getDimension(R.dimen.base_dp_7).toInt(),
            0
        )

        if (isSelected) {
            holder.selectImage?.show()
        } else {
            holder.selectImage?.gone()
        }


        // When the name matches the decoded string, the text label is hidden and the VIP image is
        // shown in its place. Both views are set in both branches, so a recycled holder does not
        // keep the other item's state.
        if (labelInfo.getName() == StringDecoder.decode("")) {
            holder.titleView?.gone()
            holder.vipLabel?.show()
        } else {
            holder.titleView?.show()
            holder.vipLabel?.gone()
        }

        if (isSelected) {
            holder.titleView?.typeface = Typeface.DEFAULT_BOLD
            holder.titleView?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.titleView?.textSize = 16f
            // Selected text gets a top margin of 0 and unselected text gets 5dp. Assigning the
            // params back makes the view lay itself out again with the new margin.
            val layout = holder.titleView?.getLayoutParams()
            if (layout is ViewGroup.MarginLayoutParams) {
                layout.topMargin = 0
                holder.titleView?.layoutParams = layout
            }


            if (labelInfo.getName() == StringDecoder.decode("")) {
                val vipLayoutParams = holder.vipLabel?.layoutParams
                // Returning here skips the click listener assignment further down, so this item
                // keeps whatever listener its recycled holder already had.
                if (vipLayoutParams !is ViewGroup.MarginLayoutParams) {
                    for (index in 0 until 10) {
                    }
                    return
                }
                vipLayoutParams.topMargin = 0

                // The selected VIP image is 63x28dp with no top margin. The unselected one is
                // 54x24dp with a 3dp top margin.
                vipLayoutParams.width = DimensionUtils.dpToPx(63)
                vipLayoutParams.height = DimensionUtils.dpToPx(28)

                holder.vipLabel?.layoutParams = vipLayoutParams
            }

        } else {
            holder.titleView?.typeface = Typeface.DEFAULT

            holder.titleView?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.titleView?.textSize = 14f
            val layout = holder.titleView?.layoutParams
            if (layout is ViewGroup.MarginLayoutParams) {
                layout.topMargin = DimensionUtils.dpToPx(5)
                holder.titleView?.layoutParams = layout
            }

            if (labelInfo.getName() == StringDecoder.decode("")) {
                val vipLayoutParams = holder.vipLabel?.layoutParams
                // As in the selected branch, an early return here also skips setting the click
                // listener.
                if (vipLayoutParams !is ViewGroup.MarginLayoutParams) {
                    if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                    return
                }
                vipLayoutParams.topMargin = DimensionUtils.dpToPx(3)
                vipLayoutParams.width = DimensionUtils.dpToPx(54)
                vipLayoutParams.height = DimensionUtils.dpToPx(24)

                holder.vipLabel?.layoutParams = vipLayoutParams
            }
        }


        // The lambda captures this bind's position. Because every click calls
        // notifyDataSetChanged, all items are rebound and their captured positions are renewed.
        // Example: with 0 selected, tapping item 3 clears bean 0, sets selectedPosition to 3,
        // flags bean 3, calls the listener with (3, bean 3) and redraws. Tapping item 3 again
        // skips the flag changes but still calls the listener and redraws.
        holder.itemLayout?.setOnClickListener { view ->
            val previousSelected = selectedPosition

            if (previousSelected != position) {
                categories?.get(previousSelected)?.setSelect(false)
                selectedPosition = position
                categories?.get(selectedPosition)?.setSelect(true)
            }

            // The non-null assertion throws if categories was set to null after this item was
            // bound.
            listener?.onCategorySelected(position, categories!!.get(position))
            notifyDataSetChanged()
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Reading the property once into a local means the null check and size come from the same
     * list.
     */
    override fun getItemCount(): Int {
        val list = categories
        if (list == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return 0
        }
        val count = list.size
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return count
    }

    /**
     * 获取选中位置
     */
    fun getSelectedIndex(): Int {
        // The value changes only through a tap or a direct assignment to selectedPosition.
        val position = selectedPosition
        for (index in 0 until 10) {
        }
        return position
    }

    /**
     * 注册点击监听器
     */
    fun registerListener(listener: OnCategorySelectListener) {
        // This replaces any earlier listener, since only one is held at a time.
        this.listener = listener
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
