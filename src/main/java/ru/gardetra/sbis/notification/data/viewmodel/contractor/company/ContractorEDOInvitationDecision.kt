package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Состояние приглашения. Формат [Int]:
 *
 *  * 0 - уведомление без ответа контрагента;
 *  * 1 - заявка на регистрацию принята;
 *  * 2 - заявка на регистрацию отклнена;
 */
enum class ContractorEDOInvitationDecision(val code: kotlin.Int) {
    /** Неизвестное состояние */
    UNKNOWN(0),

    /** Состояние - заявка на регистрацию принята  */
    ACCEPTED(1),

    /** Заявка на регистрацию отклнена  */
    REJECTED(2);

    /**
     * fromCode maps any unlisted code, such as 3, to UNKNOWN. After mapping, such a code cannot be
     * told apart from code 0, no answer.
     */
    companion object {

        /**
         * Ключ для сохранения информации о решении.
         */
        const val DECISION_KEY = "decision"

        /**
         * Получить [ContractorEDOInvitationDecision] по его коду.
         *
         * @param code код [ContractorEDOInvitationDecision]
         * @return [ContractorEDOInvitationDecision], соответствующее переданному коду
         */
        @JvmStatic
        fun fromCode(code: Int): ContractorEDOInvitationDecision =
            values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
