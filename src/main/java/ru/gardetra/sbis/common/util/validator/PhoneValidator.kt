package ru.gardetra.sbis.common.util.validator

/**
 * Проверка номера мобильного телефона: +7 9XX XXX-XX-XX (или 8 9XX..., или 9XX... без кода страны).
 * Скобки, пробелы и дефисы не учитываются.
 */
class PhoneValidator {

    fun validate(phone: String): Boolean = nationalNumber(phone)?.startsWith('9') == true
}

/**
 * Проверка городского номера с кодом города: +7 (XXX) XXX-XX-XX (или 8 ..., или 10 цифр без кода страны).
 */
class HomePhoneWithCodeValidator {

    fun validate(phone: String): Boolean = nationalNumber(phone)?.let { !it.startsWith('9') && !it.startsWith('0') } == true
}

/** 10 цифр номера без кода страны; null - если номер записан не так. */
private fun nationalNumber(phone: String): String? {
    if (phone.any { !it.isDigit() && it !in "+()- " }) return null
    val digits = phone.filter(Char::isDigit)
    return when {
        digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> digits.substring(1)
        digits.length == 10 && !phone.trimStart().startsWith("+") -> digits
        else -> null
    }
}
