/*
 * Supplies the logging module's objects to LoggingComponent. The two services and LoggingFeature
 * are @LoggingScope, so each is created once per component. Each interactor is unscoped and built
 * fresh on every request, wrapping the scoped service that Dagger passes in.
 */
package ru.gardetra.sbis.logging

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.logging.settings.di.LoggingScope
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * Модуль [LoggingComponent].
 */
@Module
class LoggingComponentModule {

    @Provides
    @LoggingScope
    fun provideLogDeliveryService(): LogDeliveryService = LogDeliveryService()

    @Provides
    @LoggingScope
    fun provideLogPackageService(): LogPackageService = LogPackageService()

    /**
     * Every injection gets a new LogDeliveryInteractor, but all of them share the component's
     * single LogDeliveryService.
     */
    @Provides
    fun provideLogDeliveryInteractor(logDeliveryService: LogDeliveryService): LogDeliveryInteractor =
        LogDeliveryInteractor(logDeliveryService)

    /**
     * The same pattern as above: a new interactor each time, sharing the one scoped
     * LogPackageService.
     */
    @Provides
    fun provideLogPackageInteractor(logPackageService: LogPackageService): LogPackageInteractor =
        LogPackageInteractor(logPackageService)

    @Provides
    @LoggingScope
    fun provideLoggingFeature(): LoggingFeature = LoggingFeatureImpl()
}
