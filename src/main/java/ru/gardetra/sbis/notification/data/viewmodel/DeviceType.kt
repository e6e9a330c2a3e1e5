package ru.gardetra.sbis.notification.data.viewmodel

import kotlin.jvm.JvmStatic

/**
 * Перечисление возможных типов устройств, которые мы можем определить
 * для корректного задания текста пользователю.
 */
enum class DeviceType (val value: Int) {
    COMPUTER(0), MOBILE_PHONE(1);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): DeviceType {
            for (type in values()) {
                if (type.value == value) return type
            }

            // Unknown values fall back to COMPUTER instead of failing, e.g. fromValue(5) returns
            // COMPUTER.
            return COMPUTER
        }
    }
}
