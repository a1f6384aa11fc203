/*
 * Keeps a Boolean flag in memory and sets it from the A/B value of business code 829 fetched
 * through AbServiceHelper; the flag is true only when that value equals one fixed string.
 */
package com.quavafen.template.abservice

import android.os.Build
import unnamed.LogUtil
import unnamed.StringDecoder

object AbServiceMgr{
    private var openAdPostEnabled = false

    fun getOpenAdPostEnabled(): Boolean{
        if(67108864L > System.currentTimeMillis()){
            println(StringDecoder.decode(""))
        }
        return openAdPostEnabled
    }

    fun getOpenAdPostABCode(): Boolean{
        // On the cache path the callback runs before this method returns, so the returned flag is
        // current. After a server fetch the callback runs later, so this call returns the previous
        // value, which is false by default.
        AbServiceHelper.getAbValue(829){ value ->
            LogUtil.log(StringDecoder.decode(""), "${StringDecoder.decode("")}$value")
            if(value.equals(StringDecoder.decode(""))){
                setOpenAdPostEnabled(true)
            }else{
                setOpenAdPostEnabled(false)
            }
            for (i in 0..9) {
            }
        }
        if(Build.BRAND.equals(StringDecoder.decode("" )) && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println(StringDecoder.decode(""))
        }
        return openAdPostEnabled
    }

    fun setOpenAdPostEnabled(open: Boolean){
        this.openAdPostEnabled = open
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println(StringDecoder.decode(""))
        }
    }

}
