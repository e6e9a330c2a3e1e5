/*
 * Validates input synchronously for email and phone. Password strength is computed lazily in a
 * Single: each rule becomes a Boolean, and the count of true rules goes to PasswordLevelMapper.
 */
package ru.gardetra.sbis.login.common.data.repository.validation

import android.util.Patterns
import io.reactivex.Single
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Проверки вводимых данных: адрес почты, телефон, надёжность пароля.
 */
class ValidationRepository(private val passwordLevelMapper: PasswordLevelMapper) {

    fun isEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Example: "+7 (912) 345-67-89" has 11 digits and only allowed characters, so it passes.
     * "12345" has too few digits, and any letter fails the second check.
     */
    fun isPhone(phone: String?): Boolean =
        !phone.isNullOrBlank() && phone.filter(Char::isDigit).length in 10..15 &&
            phone.all { it.isDigit() || it in "+-() " }

    /**
     * Надёжность пароля, оценённая на устройстве.
     */
    fun getPasswordSecurityLocal(password: String): Single<PasswordSecureLevel> = Single.fromCallable {
        // Example: "Passw0rd" meets length, lowercase, uppercase and digit, so 4 rules map to
        // HIGH. "abc" meets 1 rule and maps to LOW.
        val rules = listOf(
            password.length >= MIN_LENGTH,
            password.any(Char::isLowerCase),
            password.any(Char::isUpperCase),
            password.any(Char::isDigit),
            password.any { !it.isLetterOrDigit() }
        )
        passwordLevelMapper.convert(password, rules.count { it })
    }

    private companion object {
        /**
         * The length rule counts as met at exactly 8 characters.
         */
        const val MIN_LENGTH = 8
    }
}
