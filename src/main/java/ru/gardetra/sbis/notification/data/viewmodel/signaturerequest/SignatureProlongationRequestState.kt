package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Перечисление для указания на статусы запросов на продление подписи.
 */
enum class SignatureProlongationRequestState(val value: Int) {

    /**
     * Запрошено продление подписи.
     */
    REQUESTED(0),

    /**
     * Заявка на продление успешно направлена.
     */
    SENT(1);

    /**
     * Matching is exact, so any number other than 0 or 1 yields null. Renumbering an entry changes
     * how a state read through STATE_KEY is decoded.
     */
    companion object {
        /**
         * Ключ, по которому зашито состояние среди всех получаемых свойств.
         */
        const val STATE_KEY = "state"

        /**
         * Получить состояние по его числовому представлению.
         *
         * @param value значение для по которому следует конвертировать.
         */
        fun fromValue(value: Int): SignatureProlongationRequestState? =
            values().find { it.value == value }

        /**
         * Получить состояние по [viewModel].
         */
        fun fromViewModel(viewModel: JsonViewModel) =
            fromValue(viewModel.getAsInt(STATE_KEY))
    }

}
