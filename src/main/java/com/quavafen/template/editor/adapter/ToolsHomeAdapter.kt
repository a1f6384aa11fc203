/*
 * Feeds a `ViewPager2` with one page per category, in list order.
 */
package com.quavafen.template.editor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.fragment.ToolsInnerFragment

class ToolsHomeAdapter(
    val type: Int,
    mTitleList: List<DramaPagerCategoryBean>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val categories: List<DramaPagerCategoryBean> = mTitleList

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Each page's fragment is built from its category's `id` and `name`, its page index and the
     * `type` shared by every page.
     */
    override fun createFragment(position: Int): Fragment = ToolsInnerFragment.newInstance(
        categories[position].id,
        type,
        position,
        categories[position].name,
    )
}
