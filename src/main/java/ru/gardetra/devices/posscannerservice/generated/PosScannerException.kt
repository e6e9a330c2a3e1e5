package ru.gardetra.devices.posscannerservice.generated

/**
 * Ошибка службы сканера штрихкодов (создание, запуск, остановка устройства).
 */
class PosScannerException(message: String) : Exception(message)
