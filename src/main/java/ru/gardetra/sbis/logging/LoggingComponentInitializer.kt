/*
 * Builds the Dagger logging component from the common singleton component's app context and the
 * optional force-delivery screen provider. It then passes the component's log delivery service to
 * a hook and returns the component.
 */
package ru.gardetra.sbis.logging

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider

class LoggingComponentInitializer(
    val forceLogDeliveryScreenProvider: ForceLogDeliveryScreenProvider?,
) : BaseSingletonComponentInitializer<LoggingComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): LoggingComponent {
        val component = DaggerLoggingComponent.builder()
            .appContext(commonSingletonComponent.context)
            .forceLogDeliveryScreenProvider(forceLogDeliveryScreenProvider)
            .build()
        onLogDeliveryServiceReady(component.logDeliveryService())
        return component
    }

    /**
     * Called once for each createComponent call, before the component is returned. Its body is
     * empty, so it has no effect here.
     */
    fun onLogDeliveryServiceReady(service: LogDeliveryService) {}
}
