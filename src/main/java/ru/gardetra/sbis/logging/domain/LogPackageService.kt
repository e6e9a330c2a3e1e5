package ru.gardetra.sbis.logging.domain

/**
 * Сервис пакетов журнала, собранных для отправки.
 */
class LogPackageService
