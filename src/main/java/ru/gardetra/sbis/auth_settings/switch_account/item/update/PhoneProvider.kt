/*
 * Formats the account's phone for display by placing its digits into a fixed mask; a missing phone
 * becomes an empty string and is returned as is.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item.update

import org.apache.commons.lang3.CharUtils

import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Провайдер телефона аккаунта.
 *
 * @property account аккаунт, телефон которого необходимо получить.
 */
class PhoneProvider(private val account: UserAccount?) {

    /**
     * Получить номер телефона текущего аккаунта.
     *
     * @return номер телефона текущего аккаунта.
     */
    fun provider(): String = account?.phone.orEmpty().run(::formatPhone)

    private fun formatPhone(str: String): String {
        if (str.isNotEmpty()) {
            // A leading '7' or '+' selects the plus mask, so "79123456789" becomes "+7 (912)
            // 345-67-89".
            val phoneFormat = if (str[0] == '7' || str[0] == '+') {
                PLUS_PHONE_NUMBER_FORMAT
            } else {
                PHONE_NUMBER_FORMAT
            }

            // Keeps only ASCII digits, dropping spaces, brackets and the plus sign before masking.
            val strFiltered = StringBuilder()
            for (char in str) {
                if (CharUtils.isAsciiNumeric(char)) strFiltered.append(char)
            }

            val strFormatted = StringBuilder()
            var index = 0
            phoneFormat.forEach { char ->
                if (index == strFiltered.length) {
                    return@forEach
                }

                val readyChar = if (char == 'X') strFiltered[index++] else char
                strFormatted.append(readyChar)
            }
            return strFormatted.toString()
        }

        return str
    }

    private companion object {
        const val PHONE_NUMBER_FORMAT = "X (XXX) XXX-XX-XX"
        const val PLUS_PHONE_NUMBER_FORMAT = "+X (XXX) XXX-XX-XX"
    }
}
