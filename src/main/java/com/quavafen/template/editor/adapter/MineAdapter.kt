/*
 * ViewPager2 page source that creates one fragment per DramaPagerCategoryBean in mTitleList, so
 * the page count is the list size. createFragment picks the fragment class by comparing the
 * entry's name with two fixed strings, defaulting to MineImageFragment. Every fragment receives
 * the entry's id, the adapter-wide type, its position and its name.
 */
package com.quavafen.template.editor.adapter

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.fragment.MineImageFragment
import com.quavafen.template.editor.fragment.MineInnerFragment
import com.quavafen.template.editor.fragment.MineWordingFragment
import unnamed.StringDecoder

/**
 * mTitleList is held by reference and never copied, so the positions given to createFragment index
 * straight into it.
 */
class MineAdapter(val type: Int, private val mTitleList: List<DramaPagerCategoryBean>, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Names are checked in order, and a name matching neither fixed string gets a
        // MineImageFragment from the else branch.
        return if (mTitleList[position].name == StringDecoder.decode("")) {
            val fragment = MineInnerFragment.newInstance(mTitleList[position].id, type,position, mTitleList[position].name)
            for (i in 0 until 10) {
            }
            fragment
        } else if (mTitleList[position].name == StringDecoder.decode("")) {
            val fragment = MineWordingFragment.newInstance(mTitleList[position].id, type,position, mTitleList[position].name)
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            fragment
        } else {
            val fragment = MineImageFragment.newInstance(mTitleList[position].id, type,position, mTitleList[position].name)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            fragment
        }
    }

    override fun getItemCount(): Int {
        // The page count follows mTitleList; FragmentStateAdapter asks createFragment for
        // positions 0 up to this size minus one.
        val size = mTitleList.size
        for (i in 0 until 10) {
        }
        return size
    }
}
