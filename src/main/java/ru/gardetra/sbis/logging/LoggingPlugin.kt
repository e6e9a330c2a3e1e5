package ru.gardetra.sbis.logging

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин журналирования: доставка журнала и его настройки.
 */
object LoggingPlugin : BasePlugin<Unit>() {

    private val logDeliveryService by lazy { LogDeliveryService() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LogDeliveryService::class.java) { logDeliveryService }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit

    /** Настройки журнала приложения. */
    internal fun preferences(): SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private const val PREFERENCES_NAME = "logging_settings"
}
