package ru.gardetra.sbis.renewal_request.generated

/**
 * Тип ошибки при перевыпуске заявления на сертификат ключа проверки электронной подписи.
 */
@Suppress("KDocMissingDocumentation")
class RenewalRequestErrorType public constructor() {
    /**
     * No fields, so toString always returns RenewalRequestErrorType{}; codes are used as Int
     * constants.
     */
    override fun toString(): String {
        return "RenewalRequestErrorType" + "{" + "}"
    }

    /**
     * Codes 65_001 to 65_005 run consecutively while INTERNAL_ERROR sits apart at 65_500; a new
     * code must not reuse either range.
     */
    companion object {
        /**
         * Внутренняя ошибка.
         */
        const val INTERNAL_ERROR: Int = 65_500

        /**
         * Ошибка, после которой следует повторить попытку позже.
         */
        const val RETRY_LATER_ERROR: Int = 65_001

        /**
         * Ошибка, требующая перехода в веб-приложение.
         */
        const val GO_TO_WEB_ERROR: Int = 65_002

        /**
         * Ошибка выполнения действий с использованием криптопровайдера.
         */
        const val CRYPTO_PRO_ERROR: Int = 65_003

        /**
         * Недопустимый ИНН.
         */
        const val INVALID_INN_ERROR: Int = 65_004

        /**
         * Действие отменено пользователем.
         */
        const val USER_CANCEL_ERROR: Int = 65_005
    }
}
