package ru.gardetra.sbis.pin_code.decl

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.pin_code.R

/**
 * Набор конструкторов для всех стандартных кейсов реализации [PinCodeFeature] в сервисе подписи.
 *
 * @property  configuration набор параметров определяющих поведение [PinCodeFeature]
 *
 */
@Suppress("FunctionName")
sealed class PinCodeUseCase(@get:JvmSynthetic internal val configuration: PinCodeConfiguration) {

    /**
     * Стартовый сценарий создания пин кода
     *
     *
     * @param description описание процесса для пользователя
     */
    class Create internal constructor(description: String) : PinCodeUseCase(PinCodeConfiguration(
                header = R.string.pin_code_create_pin_header,
                description = description,
                needConfirmation = false,
                isGenericPin = false,
                transportType = PinCodeTransportType.NONE,
                length = 5,
                confirmationType = ConfirmationType.BUTTON
        ))

    /**
     * Простое подтверждение с клавиатуры
     *
     *
     * @param description описание процесса для пользователя
     */
    class SimpleConfirm internal constructor(description: String) : PinCodeUseCase(PinCodeConfiguration(
                header = R.string.pin_code_enter_pin_header,
                description = description,
                needConfirmation = false,
                isGenericPin = false,
                transportType = PinCodeTransportType.NONE,
                length = 5,
                confirmationType = ConfirmationType.BUTTON
        ))

    /**
     * Подтверждение с помощью пин-кода, отправленного по СМС
     *
     *
     * @param description описание процесса для пользователя
     * @param extendedDigitSet опция, переключающая набор вводимых цифр с 0-9 на 0-7 и +
     *                         для ввода кода вида 1234+567
     * @param countDownTimeSec количество секунд до повторной отправки СМС, null - по-умолчанию
     */
    class ConfirmBySms internal constructor(
            description: String,
            extendedDigitSet: Boolean = false,
            countDownTimeSec: Long? = null
    ) : PinCodeUseCase(PinCodeConfiguration(
                header = R.string.pin_code_enter_sms_code_header,
                description = description,
                needConfirmation = false,
                isGenericPin = false,
                length = if (extendedDigitSet) 5 else 4,
                transportType = when (countDownTimeSec) {
                    /**
                     * Without countDownTimeSec the shared SMS object is used, with its 300-second
                     * countdown before the code can be requested again. Any given value, for
                     * example 120, becomes a new CUSTOM instance with a 120-second countdown. The
                     * value is passed through unchecked: 0 still yields CUSTOM, not NONE, and
                     * there is no lower or upper bound. CUSTOM does not override equals, so two
                     * CUSTOM instances never compare equal to each other. A CUSTOM(300) is also
                     * never equal to SMS, even though both count down the same 300 seconds. Code
                     * that selects behaviour by comparing against the SMS object will therefore
                     * treat any explicit countdown as a different transport. The code length
                     * depends only on extendedDigitSet: 5 when the extended set is on, otherwise
                     * 4. The countdown choice does not affect the length.
                     */
                    null -> PinCodeTransportType.SMS
                    else -> PinCodeTransportType.CUSTOM(countDownTimeSec)
                },
                confirmationType = ConfirmationType.INPUT_COMPLETION,
                icon = SbisMobileIcon.Icon.smi_envelope
        ))

    /**
     * Верификация методом входящего звонка
     *
     *
     * @param description описание процесса для пользователя
     */
    class ConfirmByCall internal constructor(description: String) : PinCodeUseCase(PinCodeConfiguration(
            header = R.string.pin_code_we_are_calling_you_header,
            description = description,
            needConfirmation = false,
            isGenericPin = false,
            transportType = PinCodeTransportType.CALL,
            confirmationType = ConfirmationType.INPUT_COMPLETION,
            icon = SbisMobileIcon.Icon.smi_PhoneCell1
    ))

    /**
     * Подтверждение при восстановлении пароля с помощью пин-кода, отправленного по Email
     *
     *
     * @param description описание процесса для пользователя
     */
    class ConfirmRecoveryByEmail internal constructor(description: String) : PinCodeUseCase(PinCodeConfiguration(
            header = R.string.pin_code_recovery_code_header,
            description = description,
            needConfirmation = false,
            isGenericPin = false,
            transportType = PinCodeTransportType.EMAIL,
            confirmationType = ConfirmationType.INPUT_COMPLETION
    ))

    /**
     * Подтверждение с помощью пин-кода, отправленного на почту
     *
     *
     * @param description описание процесса для пользователя
     */
    class ConfirmByEmail internal constructor(description: String) : PinCodeUseCase(PinCodeConfiguration(
            header = R.string.pin_code_enter_code_header,
            description = description,
            needConfirmation = false,
            isGenericPin = false,
            transportType = PinCodeTransportType.EMAIL,
            confirmationType = ConfirmationType.INPUT_COMPLETION
    ))

    /**
     * Подтверждение с помощью пин-кода, сгенерированного в приложении "СМС".
     *
     *
     * @param description описание процесса для пользователя
     * @param extendedDigitSet опция, переключающая набор вводимых цифр с 0-9 на 0-7 и +
     *                         для ввода кода вида 1234+567
     */
    class ConfirmSignature internal constructor(description: String, extendedDigitSet: Boolean = false) : PinCodeUseCase(PinCodeConfiguration(
            null,
            R.string.pin_code_confirm_signature_header,
            description,
            true,
            true,
            false,
            PinCodeTransportType.NONE,
            30,
            ConfirmationType.BUTTON,
            R.string.pin_code_confirmation_code_hint,
            extendedDigitSet
    ))
    
    /**
     * Подтверждение с помощью однократного пин-кода
     *
     *
     * @param description описание процесса для пользователя
     * @param digitsOnly опция, исключающая ввод символов кроме [0-9]
     */
    class OtpConfirm internal constructor(description: String, digitsOnly: Boolean = true) : PinCodeUseCase(PinCodeConfiguration(
            header = R.string.pin_code_enter_pin_header,
            description = description,
            length = 8,
            needConfirmation = true,
            isGenericPin = digitsOnly,
            transportType = PinCodeTransportType.SMS,
            confirmationType = ConfirmationType.BUTTON
    ))

    /**
     * Кастомный сценарий, см. документацию к [PinCodeRepository]
     *
     * @see NotRequired
     */
    class Custom internal constructor(configuration: PinCodeConfiguration) : PinCodeUseCase(configuration)

}
