package ru.gardetra.devices.posscannerservice.generated

/**
 * Событие клавиши Android, которое служба сканера разбирает как ввод сканера-клавиатуры.
 */
class AndroidKeyInfo
