package com.telreza.fastsecurevpnproxy.utils.pref.tools

import android.app.Application
import android.content.Context

import java.lang.reflect.InvocationTargetException

/**
 * Provides the application context, obtained once through the
 * `currentApplication()` method of ActivityThread and then cached.
 */


object ContextProvider {
    private lateinit var context: Context

    fun getAppContext(): Context {
        // After the first successful lookup the context is cached, so later calls skip reflection.
        if (::context.isInitialized) return context

        try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val getApplication = activityThread.getDeclaredMethod("currentApplication")
            // currentApplication is static, so it is invoked with a null receiver.
            this.context = getApplication.invoke(null) as Application
        } catch (e: IllegalAccessException) {
            // Do nothing
        } catch (e: InvocationTargetException) {
            // Do nothing
        } catch (e: NoSuchMethodException) {
            // Do nothing
        } catch (e: ClassNotFoundException) {
            // Do nothing
        } catch (e: ClassCastException) {
            // Do nothing
        }
        // If every reflective step failed, context is still unset, and reading it throws
        // UninitializedPropertyAccessException.
        return context
    }
}
