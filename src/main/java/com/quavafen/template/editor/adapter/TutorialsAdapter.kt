/*
 * Binds tutorial entries into rows that show a name and a cover image loaded from each entry's
 * URL. convert sets the text and then hands the image view and URL to loadImage. loadImage builds
 * one Glide request with a placeholder and a fixed target size, and on devices below Android O it
 * also bypasses the memory cache.
 */
package com.quavafen.template.editor.adapter

import android.os.Build
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.TutorialsBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import unnamed.StringDecoder
import android.graphics.drawable.Drawable

class TutorialsAdapter(datas: MutableList<TutorialsBean>) :
    BaseQuickAdapter<TutorialsBean, BaseViewHolder>(R.layout.item_tutorials, datas) {
    private var datas: MutableList<TutorialsBean> = datas

    fun getDatas(): MutableList<TutorialsBean> {
        val list = datas
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return list
    }

    override fun convert(helper: BaseViewHolder, item: TutorialsBean) {
        helper.setText(R.id.tv_name, item.getName())

        val imageView: ImageView = helper.getView(R.id.iv_cover)
        loadImage(imageView, item.getBgSrc())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Only replaces this field and calls no notify method, so rows already bound are not redrawn.
     */
    fun setDatas(datas: MutableList<TutorialsBean>) {
        this.datas = datas
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    private fun loadImage(imageView: ImageView, url: String) {
        // The placeholder drawable stays in the view until the loaded image arrives.
        val baseRequest = Glide.with(imageView.context).load(url).placeholder(
            R.mipmap.img_img_pos
        ).apply(RequestOptions())
        val qualityOptions: BaseRequestOptions<RequestOptions> = RequestOptions()
        // override(80) asks for an 80 by 80 pixel target instead of the view's measured size.
        qualityOptions.override(80)
        var request: RequestBuilder<Drawable> = baseRequest.apply(qualityOptions)

        // Older devices get the request with this flag switched on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // With the memory cache skipped, each rebind of a row reloads the image from Glide's
            // disk cache or from the URL.
            request = request.skipMemoryCache(true)
        }

        // Starts the load; Glide replaces any earlier request on this view when the row is
        // recycled and bound again.
        request.into(imageView)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }
}
