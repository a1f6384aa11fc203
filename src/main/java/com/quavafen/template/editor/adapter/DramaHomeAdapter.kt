/*
 * Supplies one ViewPager2 page per category in the list, all sharing the adapter's type value. A
 * category whose name matches one fixed name gets a HomeRankInnerFragment, and every other
 * category gets a DramaHomeInnerFragment. Both kinds receive the category id, the type, the page
 * position and the name.
 */
package com.quavafen.template.editor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.fragment.DramaHomeInnerFragment
import com.quavafen.template.editor.fragment.HomeRankInnerFragment
import com.tools.base.fragment.LazyAbstractFragment
import unnamed.StringDecoder

class DramaHomeAdapter(
    private val type: Int,
    mTitleList: List<DramaPagerCategoryBean>,
    fa: Fragment
) : FragmentStateAdapter(fa) {

    private val items = mTitleList

    fun getType(): Int {
        val currentType = type
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return currentType
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: LazyAbstractFragment<*> = if (items[position].name.equals(StringDecoder.decode(""))) {
            HomeRankInnerFragment.newInstance(items[position].id, type, position,items[position].name)
        } else {
            DramaHomeInnerFragment.newInstance(items[position].id, type, position,items[position].name)
        }
        for (i in 0 until 10) {
        }
        return fragment
    }

    /**
     * The page count is the list size, so the position passed to createFragment is always a valid
     * index into items.
     */
    override fun getItemCount(): Int {
        val size = items.size
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return size
    }
}
