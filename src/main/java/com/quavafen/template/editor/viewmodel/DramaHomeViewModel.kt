/*
 * Loads home banners and pager categories for a category key from static getList helpers using the
 * app context. Banners are posted to bannerLiveData, while categories are returned directly to the
 * caller.
 */
package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.bean.HomeBannerBean
import unnamed.AppContextHolder
import unnamed.StringDecoder

class DramaHomeViewModel: ViewModel() {


    companion object {
        /**
         * The key used when callers pass none.
         */
        @JvmField
        val defaultCategory: String = StringDecoder.decode("")

    }


    val categoryLiveData = MutableLiveData<List<DramaPagerCategoryBean>>()
    val bannerLiveData = MutableLiveData<List<HomeBannerBean>>()

    fun loadBanners(key: String = defaultCategory){
        val list = HomeBannerBean.getList(AppContextHolder.getInstance().getContext(), key)
        bannerLiveData.postValue(list)
    }

    fun loadCategories(key: String = defaultCategory): ArrayList<DramaPagerCategoryBean> {
        val list = DramaPagerCategoryBean.getList(AppContextHolder.getInstance().getContext(), key)
        // Marks the first category selected, so the returned list has it preselected. get(0) needs
        // at least one entry.
        list?.let {
            it.get(0)?.isSelect = true
        }
        return list
    }
}
