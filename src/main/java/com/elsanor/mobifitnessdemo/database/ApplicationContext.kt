@file:JvmName("ApplicationContext")

package com.elsanor.mobifitnessdemo.database

import android.content.Context
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication

/**
 * The application's context, for the helper's accessor that takes none.
 */
fun applicationContext(): Context = MobiFitnessApplication.getInstance()
