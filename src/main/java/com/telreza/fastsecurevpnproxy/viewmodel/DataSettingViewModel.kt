/*
 * Exposes the boolean, string and int values stored by DataSetting to the UI as LiveData or Flow,
 * and passes writes through to it. Each save method launches a coroutine on Dispatchers.IO in
 * viewModelScope, so it returns before the write finishes, and the write is cancelled if the
 * ViewModel is cleared first. Each get method blocks its calling thread with runBlocking until the
 * matching flow emits once.
 */
package com.telreza.fastsecurevpnproxy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.telreza.fastsecurevpnproxy.repository.DataSetting
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * ViewModel giving access to the values kept by DataSetting.
 */
@HiltViewModel
class DataSettingViewModel @Inject constructor(
    private val dataSetting: DataSetting
) : ViewModel() {

     /**
      * asLiveData collects the flow only while the LiveData has an active observer.
      */
     val readFirstTime: LiveData<Boolean> = dataSetting.readFirstTime.asLiveData()

    val readVip: LiveData<Boolean> = dataSetting.readVip.asLiveData()

    fun saveFirstTime(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            dataSetting.saveFirstTime(value)
        }
    }

    /**
     * The write runs asynchronously, so getVip called right after may still return the previous
     * value.
     */
    fun saveVip(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            dataSetting.saveVip(value)
        }
    }

    fun readIsVip(): Flow<Boolean> = dataSetting.readVip

    // Waits for the stored value, so the answer holds also before the store has been read.
    fun getVip(): Boolean = runBlocking { readIsVip().first() }


    fun readDatastring(key: String, default: String): Flow<String> = dataSetting.readDataString(key, default)

    fun saveDataString(key: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            dataSetting.saveDataString(key, value)
        }
    }

    fun getDataString(key: String, default: String): String = runBlocking { readDatastring(key, default).first() }

    fun readDataInt(key: String): Flow<Int> = dataSetting.readDataInt(key)

    fun saveDataInt(key: String, value: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            dataSetting.saveDataInt(key, value)
        }
    }

    /**
     * Unlike getDataString, no default is passed, so the value for a missing key comes from
     * DataSetting.readDataInt.
     */
    fun getInt(key: String): Int = runBlocking { readDataInt(key).first() }

}
