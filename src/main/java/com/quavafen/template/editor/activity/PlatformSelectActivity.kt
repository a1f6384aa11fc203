/*
 * Lets the user pick one platform from a three-column grid, saves the choice in app preferences,
 * and runs a caller-supplied callback on confirm. show stores the callback in the companion and
 * starts the activity, and initView reads the saved index, loads the list and wires the adapter.
 * Each tap logs an analytics event and saves the position and platform value through
 * selectPlatform. The callback sits in a static field shared by all instances and is cleared only
 * when the screen is finishing.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogPlatformSelectBinding
import com.quavafen.template.editor.adapter.PlatformAdapter
import com.quavafen.template.editor.bean.PlatformBean
import unnamed.AnalyticsTracker
import unnamed.AppPrefs
import unnamed.StringDecoder

class PlatformSelectActivity : AbstractActivity<DialogPlatformSelectBinding>() {

    private var adapter: PlatformAdapter? = null
    private var platforms: ArrayList<PlatformBean> = ArrayList()
    private var selectedIndex: Int = 0
    private lateinit var selectedBean: PlatformBean

    /**
     * Builds the adapter over platforms, so initView must load the list first; after attaching it,
     * this restores the saved highlight and saves that position again through selectPlatform.
     */
    private fun setupAdapter() {
        adapter = PlatformAdapter(platforms)
        adapter?.setListener(object : PlatformAdapter.OnSelectListener {
            override fun onPositionSelected(position: Int) {
                // Positions 0 to 2 each log an event; any other position logs nothing but is still
                // saved below.
                when (position) {
                    0 ->                     AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

                    1 ->                     AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

                    2 ->                     AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

                }
                selectPlatform(position)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        binding.rvPlatform.layoutManager = GridLayoutManager(this, 3)
        binding.rvPlatform.adapter = adapter

        adapter?.notifyDataSetChanged()
        adapter?.setSelectedPosition(selectedIndex)
        selectPlatform(selectedIndex)
    }

    // Stores the chosen position and its platform value.
    private fun selectPlatform(position: Int) {
        // Saves nothing when the position has no item, for example a stored index past the end of
        // the list.
        val bean = adapter?.getItemOrNull(position) ?: return
        AppPrefs.putInt(StringDecoder.decode(""), position)
        AppPrefs.putString(StringDecoder.decode(""), bean.platform)
        for (i in 0 until 10) {
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): DialogPlatformSelectBinding {
        val binding = DialogPlatformSelectBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    override fun initView() {
        AppPrefs.putBoolean(StringDecoder.decode(""), false)
        // Falls back to 0 when no index has been stored.
        selectedIndex = AppPrefs.getInt(StringDecoder.decode(""), 0)

        platforms = PlatformBean.getList()
        // Needs the stored index to lie inside the list from getList, since this is a direct index
        // lookup.
        selectedBean = platforms[selectedIndex]
        setupAdapter()

        // Runs the shared callback, if one is set, before finish closes the screen.
        binding.btnConfirm.setOnClickListener {
            callback?.run()
            finish()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static callback only on a real finish, so an instance recreated after a
        // configuration change keeps the listener.
        if (isFinishing) setCallback(null)
    }

    companion object {
        // Run when the confirm button closes this screen.
        private var callback: Runnable? = null

        @JvmStatic
        fun show(context: Context, listener: Runnable? = null) {
            // Stores the listener before starting the activity so the new instance's confirm
            // button can reach it; each call replaces any earlier listener.
            setCallback(listener)
            AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            context.startActivity(Intent(context, PlatformSelectActivity::class.java))
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        fun setCallback(callback: Runnable?) {
            PlatformSelectActivity.callback = callback
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

        fun getCallback(): Runnable? {
            val current = callback
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return current
        }
    }
}
