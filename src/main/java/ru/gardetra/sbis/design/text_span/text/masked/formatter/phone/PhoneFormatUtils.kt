package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter

/**
 * Форматирование номеров телефонов.
 */
object PhoneFormatUtils {

    /**
     * Форматтер российского номера: 10 цифр или 11 с кодом страны 7/8 дают "+7 900 123-45-67"
     * ([withPlus]) или "8 900 123-45-67"; другое значение остаётся без изменений.
     */
    fun createSimplePhoneFormatter(withPlus: Boolean): SimpleFormatter = SimpleFormatter { s ->
        val digits = s.filter(Char::isDigit)
        val number = when {
            digits.length == 10 -> digits
            digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> digits.substring(1)
            else -> null
        }
        if (number == null) s
        else "${if (withPlus) "+7" else "8"} ${number.substring(0, 3)} ${number.substring(3, 6)}-" +
            "${number.substring(6, 8)}-${number.substring(8)}"
    }

    /** Отформатировать номер [phone] форматтером [formatter]. */
    fun formatPhone(phone: CharSequence, formatter: SimpleFormatter): CharSequence = formatter.apply(phone)
}
