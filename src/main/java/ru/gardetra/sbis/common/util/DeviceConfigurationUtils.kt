package ru.gardetra.sbis.common.util

import android.content.Context
import ru.gardetra.sbis.common.R

/**
 * Вид устройства (планшет или телефон) и ориентация экрана по ресурсам текущей конфигурации.
 */
object DeviceConfigurationUtils {

    /** Планшет ли устройство (экран не уже 600dp). */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.is_tablet)

    /** Горизонтальна ли ориентация экрана. */
    @JvmStatic
    fun isLandscape(context: Context): Boolean = context.resources.getBoolean(R.bool.is_landscape)

    /** Вид устройства вместе с ориентацией. */
    @JvmStatic
    fun getDeviceConfiguration(context: Context): DeviceConfiguration = when {
        isTablet(context) && isLandscape(context) -> DeviceConfiguration.TABLET_LANDSCAPE
        isTablet(context) -> DeviceConfiguration.TABLET_PORTRAIT
        isLandscape(context) -> DeviceConfiguration.PHONE_LANDSCAPE
        else -> DeviceConfiguration.PHONE_PORTRAIT
    }
}
