package ru.gardetra.sbis.certificate_copying.data

/**
 * Исключения, возникающие при попытке скопировать сертификат.
 *  */
sealed class CopyingException : Exception() {

    /**
     * Общая ошибка при копировании сертификата.
     */
    class General(override val message: String = "") : CopyingException()

    /**
     * Нечего копировать.
     */
    class NothingToCopy : CopyingException()

    /**
     * Неправильный пароль.
     */
    class WrongPassword : CopyingException()

    /**
     * fingerprint выданного сертификата не совпадает с заданным.
     */
    class ThumbprintMismatch : CopyingException()

    /**
     * Повторное копирование сертификата.
     */
    class Double : CopyingException()

    /**
     * Сертификат не соответствует фильтру.
     */
    class DoesNotMatchTheFilter : CopyingException()

    /**
     * Копирование отменено пользователем.
     */
    class CanceledByUser : CopyingException()
}
