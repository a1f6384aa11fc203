/*
 * Binds a text-only GenerateRecordBean record to a list item: a status text, a status icon and,
 * for status 1, a spinning loading view. The animator field holds that spin so cancelAnimator,
 * called by the other status branches and by reset, can stop it on rebind or recycling. The type
 * label always comes from typeStr, and clicks pass the adapter position and record to the holder's
 * listener.
 */
package com.quavafen.template.editor.holder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemMineWordingBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import unnamed.StringDecoder

class MineWordingItemHolder(val binding: ItemMineWordingBinding) : BasePaperHolder(binding) {

    /**
     * Only startRotation sets this and only cancelAnimator clears it; without it the infinite spin
     * could not be stopped.
     */
    private var animator: ObjectAnimator? = null

    private fun cancelAnimator() {
        animator?.cancel()
        animator = null
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    private fun startRotation(view: ImageView) {
        // Turns the decoded-name float property from 360 to 0 in 3000 ms at constant speed,
        // repeating forever.
        val rotation: ObjectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 360f, 0f)
            .apply {
                duration = 3000
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
        this.animator = rotation
        rotation.start()
        for (i in 0 until 10) {
        }
    }

    override fun bind(data: AdapterData<*>) {
        // Unchecked cast: a record of any other type throws ClassCastException.
        val itemData = data.data as GenerateRecordBean.GenerateRecordDtoListDTO
        // status 1: in progress, 2: finished, anything else: failed
        when (itemData.status) {
            // In progress: book icon plus a visible ivLoading that spins until cancelled.
            1 -> {
                binding.tvStatus.text = StringDecoder.decode("")
                binding.ivIcon.setImageResource(R.drawable.editor_book)
                binding.ivLoading.show()
                startRotation(binding.ivLoading)
            }

            // Finished: ivLoading is hidden and its spin stopped, so no animation runs behind the
            // gone view.
            2 -> {
                binding.tvStatus.text = StringDecoder.decode("")
                binding.ivIcon.setImageResource(R.drawable.profile_txt_success)
                binding.ivLoading.gone()
                cancelAnimator()
            }

            else -> {
                // Failed: same cleanup as finished, with the failure icon.
                binding.tvStatus.text = StringDecoder.decode("")
                binding.ivIcon.setImageResource(R.drawable.profile_ic_fail)
                binding.ivLoading.gone()
                cancelAnimator()
            }
        }

        // Set for every status, so a reused view never shows the previous record's type.
        binding.tvType.text = itemData.typeStr
        // The listener is rebuilt each bind to capture the current record, and adapterPosition is
        // read at click time.
        binding.root.setOnClickListener {
            listener?.invoke(adapterPosition, itemData)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Cancels the spin on recycling so it cannot keep animating a view bound to another record.
     */
    override fun reset() {
        super.reset()
        cancelAnimator()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
