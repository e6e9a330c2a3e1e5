package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Перечисление для указания на состояние запроса загрузки подписи.
 */
enum class SignatureLoadingRequestState(val value: Int) {

    /**
     * Подпись запрошена.
     */
    REQUESTED(0),

    /**
     * Подпись успешно загружена.
     */
    LOADED(1);

    /**
     * Matching is exact, so 2 has no entry here and yields null. Renumbering an entry changes how
     * a state read through STATE_KEY is decoded.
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
        fun fromValue(value: Int): SignatureLoadingRequestState? =
            values().find { it.value == value }

        /**
         * Получить состояние по [viewModel].
         */
        fun fromViewModel(viewModel: JsonViewModel) =
            fromValue(viewModel.getAsInt(STATE_KEY))
    }

}
