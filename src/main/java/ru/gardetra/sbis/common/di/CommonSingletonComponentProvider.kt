/*
 * Returns the plugin's shared component and ignores the context argument entirely.
 */
package ru.gardetra.sbis.common.di

import android.content.Context
import ru.gardetra.sbis.common.CommonUtilsPlugin

/**
 * Доступ к [CommonSingletonComponent] приложения по контексту.
 */
object CommonSingletonComponentProvider {

    @JvmStatic
    fun get(@Suppress("UNUSED_PARAMETER") context: Context): CommonSingletonComponent =
        CommonUtilsPlugin.commonSingletonComponent
}
