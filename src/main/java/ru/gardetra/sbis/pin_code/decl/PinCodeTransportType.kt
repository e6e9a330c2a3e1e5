package ru.gardetra.sbis.pin_code.decl

import java.io.Serializable

/**
 * Тип транспорта передачи информации о коде подтверждения.
 *
 * @property countDownTime время обратного отсчета до повторного получения кода по [this]
 */
sealed class PinCodeTransportType(@get:JvmSynthetic internal val countDownTime: Long) : Serializable {

    /**
     * Код подтверждения будет отправлен СМС
     */
    object SMS : PinCodeTransportType(300)

    /**
     * Код подтверждения будет отправлен входящим звонком
     */
    object CALL : PinCodeTransportType(60)

    /**
     * Код подтверждения будет отправлен на основной email адрес пользователя
     */
    object EMAIL : PinCodeTransportType(60)

    /**
     * Код подтверждения отсутствует
     */
    object NONE : PinCodeTransportType(0)

    /**
     * Нестандартный тип, не должен передаваться пользователем
     */
    class CUSTOM(countDownTimeSec: Long) : PinCodeTransportType(countDownTimeSec)
}
