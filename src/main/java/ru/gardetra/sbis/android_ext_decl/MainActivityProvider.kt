/*
 * Kotlin fun interface, so a lambda that returns the main screen intent can implement it.
 */
package ru.gardetra.sbis.android_ext_decl

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интент главного экрана приложения.
 */
fun interface MainActivityProvider : Feature {

    fun getMainActivityIntent(): Intent
}
