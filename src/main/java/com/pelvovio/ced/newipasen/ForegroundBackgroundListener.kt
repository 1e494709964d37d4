/*
 * Asks for the PIN again when the observed lifecycle starts after being stopped longer than a
 * stored number of minutes, default 5. init must run first: it saves the listener, clock holder
 * and preferences in this singleton and registers it; before that both callbacks only log. On stop
 * it calls onRefreshTime; on start it compares now with the background time plus the minutes.
 */
package com.pelvovio.ced.newipasen

import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.pelvovio.ced.commons_android.SingleBackgroundTime
import com.pelvovio.ced.data.preferences.SecurePreference

import java.util.concurrent.TimeUnit

object ForegroundBackgroundListener : LifecycleObserver {

    private var action: OnPinTimeListener?= null

    private var securePreference : SecurePreference? = null

    private var singleBackgroundTime : SingleBackgroundTime? = null

    private const val PREF_PIN_TIME = "pin_time"

    private const val DEFAULT_PIN_TIME_LONG = 5L

    const val DEFAULT_PIN_TIME = 5

    private var context : Context? = null

    fun init(lifecycle: Lifecycle, context: Context, singleBackgroundTime: SingleBackgroundTime, securePreference: SecurePreference, handler: OnPinTimeListener){
        this@ForegroundBackgroundListener.action = handler
        this@ForegroundBackgroundListener.context = context
        this@ForegroundBackgroundListener.singleBackgroundTime = singleBackgroundTime
        this@ForegroundBackgroundListener.securePreference = securePreference
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground(){
        Log.v("ProcessLog", "APP IS ON FOREGROUND")

        val background = singleBackgroundTime?.time
        val currentTimeForeground = System.currentTimeMillis()
        var time = DEFAULT_PIN_TIME
        if(this@ForegroundBackgroundListener.securePreference?.containsKey(PREF_PIN_TIME) == true){
            time = securePreference?.getInt(PREF_PIN_TIME, DEFAULT_PIN_TIME) ?: DEFAULT_PIN_TIME
        }

        // E.g. background at 1,000,000 ms and 5 minutes gives 300,000 ms and a limit of 1,300,000;
        // returning at 1,300,001 calls onShow, exactly at the limit does not.
        val plusTime = TimeUnit.MINUTES.toMillis(time.toLong())
        // Without a stored background time the PIN is always requested
        val limit = background?.plus(plusTime) ?: 0L
        if(currentTimeForeground > limit)
            action?.onShow()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground(){
        Log.v("ProcessLog", "APP IS IN BACKGROUND")
        this@ForegroundBackgroundListener.action?.onRefreshTime()

    }
}
