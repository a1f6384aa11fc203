/*
 * Turns MutableLiveData into a one-shot event. setValue and postValue raise a shared pending flag,
 * and each observer added through observe is wrapped so that it passes a value on only after
 * clearing that flag. As a result, one update reaches at most one wrapped observer and is not
 * delivered again to an observer that re-subscribes.
 */
package com.quavafen.template.util

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.StringDecoder

/**
 * 只能发送一次的LiveData
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    private fun notifyObserver(event: SingleLiveEvent<T>, observer: Observer<in T>, t: T) {
        // Checking and clearing the flag is one atomic step, so when there are several observers
        // only the first one to run receives the value.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            notifyObserver(this, observer, it)
        })
        for (i in 0 until 10) {
        }
    }

    override fun postValue(value: T?) {
        pending.set(true);
        super.postValue(value)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun setValue(t: T?) {
        pending.set(true);
        super.setValue(t)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }
}
