package ru.gardetra.sbis.logging

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider

/**
 * Плагин журналирования: доставка журнала и его настройки.
 */
object LoggingPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private var forceLogDeliveryScreenProvider: FeatureProvider<ForceLogDeliveryScreenProvider>? = null

    private var loggingComponent: LoggingComponent? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LogDeliveryService::class.java) { getLoggingComponent().logDeliveryService() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
            // Компонент строится заново для приложения, которое сейчас конфигурирует плагины.
            loggingComponent = null
        }
        .optional(ForceLogDeliveryScreenProvider::class.java) { forceLogDeliveryScreenProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /** Компонент модуля журналирования. */
    @Synchronized
    fun getLoggingComponent(): LoggingComponent = loggingComponent
        ?: LoggingComponentInitializer(forceLogDeliveryScreenProvider?.get())
            .init(commonSingletonComponentProvider.get())
            .also { loggingComponent = it }

    /** Настройки журнала приложения. */
    internal fun preferences(): SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private const val PREFERENCES_NAME = "logging_settings"
}
