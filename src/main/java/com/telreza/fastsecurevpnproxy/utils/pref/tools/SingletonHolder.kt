package com.telreza.fastsecurevpnproxy.utils.pref.tools

/**
 * Holds a single lazily created instance, built from the creator with
 * double-checked locking on the volatile `pref` field.
 * The creator is released once the instance has been created.
 */
open class SingletonHolder<T, A>(private var creator: ((A) -> T)?) {
    @Volatile var pref: T? = null

    fun getInstance(arg: A): T{
        var instance = pref

        // The unlocked read lets calls after creation skip the lock entirely.
        if (instance == null){
            synchronized(this){
                // Re-read under the lock, since another thread may have created the instance while
                // this one waited.
                instance = pref

                if (instance == null){
                    instance = creator!!(arg)
                    pref = instance
                    // Once the instance exists the creator is never called again, so dropping it
                    // releases whatever it captured.
                    creator = null
                }
            }
        }
        return instance as T
    }

}
