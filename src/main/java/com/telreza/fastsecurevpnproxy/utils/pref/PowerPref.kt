package com.telreza.fastsecurevpnproxy.utils.pref

import android.content.Context
import android.content.SharedPreferences
import com.telreza.fastsecurevpnproxy.utils.pref.tools.SingletonHolder

/**
 * The app's one SharedPreferences. It is created on the first init call from that context's
 * application context, and every later call returns the same instance whatever context it gets.
 */
object PowerPref : SingletonHolder<SharedPreferences, Context>({ context ->
    context.applicationContext.getSharedPreferences("power_pref", Context.MODE_PRIVATE)
}) {

    fun init(context: Context): SharedPreferences = getInstance(context)
}
