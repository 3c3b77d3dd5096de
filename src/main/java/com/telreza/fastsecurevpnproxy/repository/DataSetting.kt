/*
 * Stores app flags and arbitrary string or int settings in one Preferences DataStore, with suspend
 * functions that write and Flow properties or functions that read. Each reader maps the store's
 * data stream to a single key with a fallback value, and an IOException while reading is turned
 * into empty preferences, so the fallback is emitted instead.
 */
package com.telreza.fastsecurevpnproxy.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DataSetting (val context: Context){

    /**
     * Lazily opens the store backed by the file named "preferences"; every save and read below
     * goes through this one property.
     */
    private val Context.datastore : DataStore<Preferences> by preferencesDataStore("preferences")
    // tien hanh save data save
    suspend fun saveVip(value : Boolean){
        context.datastore.edit {
            it[PreferencesKey.ISVIP] = value
        }
    }
    // tien hanh save data read
    val readVip: Flow<Boolean> = context.datastore.data
        .catch {  exeption ->
            if (exeption is IOException) emit(emptyPreferences())
        }.map {
            // A missing key reads as false, so until saveVip(true) runs the user is treated as not
            // VIP.
            it[PreferencesKey.ISVIP] ?: false
        }


    // save app is first time
    suspend fun saveFirstTime(value : Boolean){
        context.datastore.edit {
            it[PreferencesKey.ISFIRSTOPEN] = value
        }
    }
    // tien hanh save data read
    val readFirstTime: Flow<Boolean> = context.datastore.data
        .catch {  exeption ->
            if (exeption is IOException) emit(emptyPreferences())
        }.map {
            // Defaults to true, so the app counts as first opened until saveFirstTime(false) is
            // written.
            it[PreferencesKey.ISFIRSTOPEN] ?: true
        }


    suspend fun saveDataString(key : String, value : String){
        context.datastore.edit {
            // The key is rebuilt from its name on each call, so readDataString with the same name
            // finds this value.
            it[stringPreferencesKey(key)] = value

        }
    }
    fun readDataString(key : String, default :String) : Flow<String> =
        context.datastore.data
            .catch {
                if (it is IOException ){
                    emit(emptyPreferences())
                }
            }
            .map {
                it[stringPreferencesKey(key)] ?: default
            }

    suspend fun saveDataInt(key : String, value : Int){
        context.datastore.edit {
            it[intPreferencesKey(key)] = value

        }
    }
    fun readDataInt(key : String ) : Flow<Int> =
        context.datastore.data
            .catch {
                if (it is IOException ){
                    emit(emptyPreferences())
                }
            }
            .map {
                // A missing key yields 0; for example, readDataInt("count") on an empty store
                // emits 0.
                it[intPreferencesKey(key)] ?: 0
            }

    /**
     * Changing these key names leaves values already stored under the old names unread.
     */
    object PreferencesKey{
        val ISVIP = booleanPreferencesKey("xIsVip")
        val ISFIRSTOPEN  = booleanPreferencesKey("xIsFirstTime")
    }
}
