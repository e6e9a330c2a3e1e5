package ru.gardetra.sbis.logging.log_packages.domain

import javax.inject.Inject
import ru.gardetra.sbis.logging.domain.LogPackageService

/**
 * Интерактор пакетов журнала.
 */
class LogPackageInteractor @Inject constructor(
    private val service: LogPackageService
)
