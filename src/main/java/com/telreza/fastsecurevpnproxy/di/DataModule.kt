/*
 * Hilt module that gives the app a DataSetting built from the application Context rather than from
 * any activity.
 */
package com.telreza.fastsecurevpnproxy.di

import android.content.Context
import com.telreza.fastsecurevpnproxy.repository.DataSetting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    /**
     * Singleton scope in SingletonComponent means every injection point receives the same
     * DataSetting instance.
     */
    @Singleton
    @Provides
    fun provideDataSetting(@ApplicationContext context: Context) = DataSetting(context)
}
