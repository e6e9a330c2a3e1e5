package ru.gardetra.sbis.pin_code.decl

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Настройки ввода кода.
 *
 * @property icon иконка над заголовком
 * @property header заголовок
 * @property description описание под заголовком
 * @property needConfirmation нужно ли повторить код (создание)
 * @property isGenericPin общий пин-код приложения
 * @property needLogout показать кнопку выхода
 * @property transportType как доставляется код (задаёт отсчёт до повторного запроса)
 * @property maxLength наибольшая длина кода произвольной длины (0 - длина [length])
 * @property confirmationType как подтверждается ввод
 * @property hint подсказка поля ввода
 * @property extendedDigitSet набор символов 0-7 и + вместо 0-9
 * @property length длина кода
 * @property needCancel показать кнопку отмены
 * @property needReset показать кнопку сброса
 * @property descriptionText описание, если [description] не задано
 */
data class PinCodeConfiguration(
    val icon: SbisMobileIcon.Icon? = null,
    @StringRes val header: Int,
    val description: String? = null,
    val needConfirmation: Boolean = false,
    val isGenericPin: Boolean = false,
    val needLogout: Boolean = false,
    val transportType: PinCodeTransportType = PinCodeTransportType.NONE,
    val maxLength: Int = 0,
    val confirmationType: ConfirmationType = ConfirmationType.BUTTON,
    @StringRes val hint: Int = 0,
    val extendedDigitSet: Boolean = false,
    val length: Int = 4,
    val needCancel: Boolean = false,
    val needReset: Boolean = false,
    val descriptionText: String? = null
)
