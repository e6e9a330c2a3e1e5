package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Уровень надёжности пароля по числу выполненных правил (длина, строчные и заглавные буквы,
 * цифры, прочие знаки).
 */
class PasswordLevelMapper @Inject constructor() {

    fun convert(password: String, rulesPassed: Int): PasswordSecureLevel = when {
        password.isEmpty() -> PasswordSecureLevel.EMPTY
        rulesPassed <= 2 -> PasswordSecureLevel.LOW
        rulesPassed <= 3 -> PasswordSecureLevel.AVERAGE
        else -> PasswordSecureLevel.HIGH
    }
}
