package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Перечисление для указания на состояние запроса создания подписи.
 */
enum class SignatureCreationRequestState(val value: Int) {

    /**
     * Подпись запрошена.
     */
    REQUESTED(0),

    /**
     * Подпись успешно создана.
     */
    CREATED(1),

    /**
     * Создание подписи отменено.
     */
    REJECTED(2);

    /**
     * fromValue scans values() linearly and builds a new array on each call. The match is exact,
     * so an unknown number such as 3 yields null and callers must handle that.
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
        fun fromValue(value: Int): SignatureCreationRequestState? =
            values().find { it.value == value }

        /**
         * Получить состояние по [viewModel].
         */
        fun fromViewModel(viewModel: JsonViewModel) =
            fromValue(viewModel.getAsInt(STATE_KEY))
    }

}
