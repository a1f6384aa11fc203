/*
 * Fetches the A/B value for key 829 through AbServiceHelper and publishes it on abCodeLiveData,
 * logging each received code.
 */
package com.quavafen.template.editor.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.abservice.AbServiceHelper
import unnamed.LogUtil
import unnamed.StringDecoder

class LaunchModel : ViewModel() {


    val abCodeLiveData = MutableLiveData<String>()

    fun fetchOpenAdAbCode() {
        AbServiceHelper.getAbValue(829) { code ->
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + code)
            // An empty or null code is replaced with a fixed fallback string, so observers get a
            // non-empty value every time the callback runs.
            if (TextUtils.isEmpty(code)) {
                abCodeLiveData.postValue(StringDecoder.decode(""))
            } else {
                abCodeLiveData.postValue(code)
            }
        }
    }

}
