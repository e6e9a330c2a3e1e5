package ru.gardetra.sbis.logging.log_packages.domain

import javax.inject.Inject
import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Интерактор доставки журнала.
 */
class LogDeliveryInteractor @Inject constructor(
    private val service: LogDeliveryService
)
