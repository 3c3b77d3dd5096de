package com.telreza.fastsecurevpnproxy.utils.pref.extension

import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity

import com.telreza.fastsecurevpnproxy.utils.pref.PowerPref

/**
 * Extension property giving an AppCompatActivity direct access to the
 * SharedPreferences initialized through PowerPref with the application context.
 */

val AppCompatActivity.pref: SharedPreferences
    get() = PowerPref.init(applicationContext)
