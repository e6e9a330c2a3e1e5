package ru.gardetra.devices.generic.generated

/**
 * Подключение устройства: драйвер, тип подключения, суффикс конца данных (hex) и тайм-аут чтения.
 */
class Connection {
    var driver: String = ""
    var connectionType: Int = 0
    var suffix: String = ""
    var timeoutMs: Int = 0
}
