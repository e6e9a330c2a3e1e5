package ru.gardetra.devices.posscannerservice.generated

/**
 * Получатель результатов сканирования, которого приложение передаёт службе сканера.
 */
abstract class ScannerResultHandler
