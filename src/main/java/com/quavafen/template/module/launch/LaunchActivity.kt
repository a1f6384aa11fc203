/*
 * Hands control to StartHandler as soon as the activity is created and waits for its callback.
 * onStartResult opens MainActivity only when agreed is true and finishes this activity either way,
 * so the launcher never remains behind the main screen.
 */
package com.quavafen.template.module.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.template.module.main.MainActivity

/** The launcher: the start flow (privacy consent), then the main screen; a decline ends the launch. */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartHandler(this, ::onStartResult).start()
    }

    fun onStartResult(agreed: Boolean) {
        if (agreed) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
