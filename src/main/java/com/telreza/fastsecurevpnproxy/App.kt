package com.telreza.fastsecurevpnproxy

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application; Hilt builds the singleton component that DataModule is installed in.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App()
