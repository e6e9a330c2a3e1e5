/*
 * Declares the logging module's scoped Dagger component. Its Builder binds the application context
 * and a nullable forced-delivery screen provider as instances, and the built component hands out
 * the scoped LogDeliveryService from LoggingComponentModule.
 */
package ru.gardetra.sbis.logging

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.settings.di.LoggingScope
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider

/**
 * Синглтон-компонент модуля журналирования.
 */
@LoggingScope
@Component(modules = [LoggingComponentModule::class])
interface LoggingComponent {

    /** Доставка журнала. */
    fun logDeliveryService(): LogDeliveryService

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appContext(context: Context): Builder

        /**
         * The parameter is nullable, so build() accepts a missing provider; only the context is
         * required.
         */
        @BindsInstance
        fun forceLogDeliveryScreenProvider(provider: ForceLogDeliveryScreenProvider?): Builder

        fun build(): LoggingComponent
    }
}
