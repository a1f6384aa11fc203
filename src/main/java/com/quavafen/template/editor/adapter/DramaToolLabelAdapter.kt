/*
 * Shows the video editor's second-level tool labels as a RecyclerView list, one inflated row per
 * DramaPagerCategoryBean, and tracks which label is selected. onCreateViewHolder goes through
 * createHolder to inflate a row and look up its views. onBindViewHolder casts the holder and hands
 * off to bindView, which styles the row from the bean's isSelect flag and its name. A tap moves
 * the selection: selectedIndex and the isSelect flags of the old and new beans change together,
 * the listener is told, and every row is rebound. The adapter writes isSelect straight onto the
 * beans held in items.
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
 * 描述： 视频编辑二级工具栏标签列表
 */
class DramaToolLabelAdapter(context: Context, items: List<DramaPagerCategoryBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Told about every tap, including a tap on the row that is already selected; while null, taps
     * only move the selection.
     */
    var listener: OnItemSelectListener? = null
        get() {
            val current = field
            for (i in 0 until 10) {
            }
            return current
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    /**
     * Position of the selected row, starting at 0. The click handler treats it as the row whose
     * isSelect must be cleared, so it should point at the bean flagged isSelect. Setting it from
     * outside changes no flag and redraws nothing.
     */
    var selectedIndex: Int = 0
        get() {
            val index = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return index
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    val context: Context = context
        get() {
            val current = field
            // never true on a real clock
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return current
        }
    /**
     * getItemCount treats null as an empty list. Assigning a new list does not redraw, so a notify
     * call has to follow.
     */
    var items: List<DramaPagerCategoryBean>? = items
        get() {
            val current = field
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
            return current
        }
        set(value) {
            field = value
            for (i in 0 until 10) {
            }
        }

    /**
     * A fun interface, so a Kotlin lambda can be passed to setOnItemSelectListener.
     */
    fun interface OnItemSelectListener {
        fun onItemSelected(position: Int, bean: DramaPagerCategoryBean)
    }

    /**
     * Returns selectedIndex, which changes when a row is tapped or when the property is set
     * directly.
     */
    fun getCurrentIndex(): Int {
        val index = selectedIndex
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return index
    }

    // 添加 setter 方法
    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
        /**
         * The cast holds because onCreateViewHolder only ever creates LabelHorizonListViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindView(holder as LabelHorizonListViewHolder, position)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
    }
    fun bindView(holder: LabelHorizonListViewHolder, position: Int) {
        // With no list, nothing is bound and no click listener is set. get(position) relies on
        // position staying below items.size, which holds while getItemCount reports that size.
        val bean = items?.get(position) ?: run {
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return
        }
        holder.textView?.text = bean.name
        val isSelect = bean.isSelect
        holder.textView?.isSelected = isSelect
        // Uses the same base_dp_7 dimension on the left and right, with no vertical padding.
        holder.textView?.setPadding(context.resources.getDimension(R.dimen.base_dp_7).toInt(), 0, context.resources.getDimension(R.dimen.base_dp_7).toInt(), 0)
        if (isSelect) {
            holder.selectImage?.show()
        } else {
            holder.selectImage?.gone()
        }
        // A row whose name equals the decoded constant shows the VIP image instead of its text.
        // Every other row shows text and hides that image.
        if (bean.name == StringDecoder.decode("")) {
            holder.textView?.gone()
            holder.vipImage?.show()
        } else {
            holder.textView?.show()
            holder.vipImage?.gone()
        }

        // A selected label is bold at 16sp (TextView.textSize is in sp) with no top margin. An
        // unselected one is 14sp with a 5-dp top margin, so it sits lower than the selected label.
        if (isSelect) {
            holder.textView?.typeface = Typeface.DEFAULT_BOLD
            holder.textView?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.textView?.textSize = 16f
            val layoutParams = holder.textView?.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutParams != null) {
                layoutParams.topMargin = 0
                holder.textView?.layoutParams = layoutParams
            }
            if (bean.name == StringDecoder.decode("")) {
                // If the image's layout params are not MarginLayoutParams, bindView returns here,
                // so this row gets no click listener.
                val vipLayoutParams = holder.vipImage?.layoutParams as? ViewGroup.MarginLayoutParams ?: run {
                    if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                    return
                }
                vipLayoutParams.topMargin = 0
                // The selected VIP image is 63 by 28 with no top margin. The unselected one
                // (below) is 54 by 24 with a 3-dp top margin, so it tracks the text's size change.
                vipLayoutParams.width = DimensionUtils.dpToPx(63)
                vipLayoutParams.height = DimensionUtils.dpToPx(28)
                holder.vipImage?.layoutParams = vipLayoutParams
            }
        } else {
            holder.textView?.typeface = Typeface.DEFAULT
            holder.textView?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.textView?.textSize = 14f
            val layoutParams = holder.textView?.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutParams != null) {
                layoutParams.topMargin = DimensionUtils.dpToPx(5)
                holder.textView?.layoutParams = layoutParams
            }
            if (bean.name == StringDecoder.decode("")) {
                val vipLayoutParams = holder.vipImage?.layoutParams as? ViewGroup.MarginLayoutParams ?: run {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                    return
                }
                vipLayoutParams.topMargin = DimensionUtils.dpToPx(3)
                vipLayoutParams.width = DimensionUtils.dpToPx(54)
                vipLayoutParams.height = DimensionUtils.dpToPx(24)
                holder.vipImage?.layoutParams = vipLayoutParams
            }
        }

        // Example: selectedIndex is 2 and row 4 is tapped. items[2].isSelect becomes false,
        // selectedIndex becomes 4 and items[4].isSelect becomes true. The listener then gets (4,
        // items[4]) and every row is redrawn. Tapping row 4 again changes nothing, but the
        // listener and the redraw still run.
        holder.itemLayout?.setOnClickListener {
            if (selectedIndex != position) {
                val lastIndex = selectedIndex
                if (lastIndex != position) {
                    items?.get(lastIndex)?.isSelect = false
                    selectedIndex = position
                    items?.get(position)?.isSelect = true
                }
            }
            // Fires after the flags are updated, so the bean passed already has isSelect true.
            // items!! throws if the list was set to null after binding.
            listener?.onItemSelected(position, items!!.get(position))
            // Rebinds every row because two rows change style. It also sets fresh click listeners
            // carrying the current positions.
            notifyDataSetChanged()
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Zero rows when items is null.
     */
    override fun getItemCount(): Int {
        val count = items?.size ?: 0
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return count
    }

    /**
     * Holds the four views of one label row. Every field can be null because findViewById returns
     * null when the id is missing from the layout, so bindView reaches them only through safe
     * calls.
     */
    class LabelHorizonListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = null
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
        var itemLayout: ConstraintLayout? = null
            get() {
                val layout = field
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
                return layout
            }
            set(value) {
                field = value
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        var selectImage: ImageView? = null
            get() {
                val image = field
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
                return image
            }
            set(value) {
                field = value
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        var vipImage: ImageView? = null
            get() {
                val image = field
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
                return image
            }
            set(value) {
                field = value
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }

        /**
         * Runs once per inflated row. Later binds reuse these references instead of searching the
         * view tree again.
         */
        init {
            textView = itemView.findViewById(R.id.tv_text);
            itemLayout = itemView.findViewById(R.id.rl_item);
            selectImage = itemView.findViewById(R.id.iv_select);
            vipImage = itemView.findViewById(R.id.iv_label_vip);
        }
    }

    /**
     * viewType is ignored because every row uses the same layout. attachToRoot is false, so the
     * parent supplies LayoutParams but RecyclerView adds the view itself.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): LabelHorizonListViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(
                R.layout.adapter_drama_tool_label_item,
                parent,
                false
            )
        val holder = LabelHorizonListViewHolder(view)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return holder
    }

    /**
     * Delegates to createHolder, so the row layout is inflated in one place.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = createHolder(parent, viewType)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return holder
    }
}
