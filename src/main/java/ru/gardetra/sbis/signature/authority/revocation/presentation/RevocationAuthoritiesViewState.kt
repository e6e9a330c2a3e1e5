package ru.gardetra.sbis.signature.authority.revocation.presentation

import androidx.annotation.StringRes

/**
 * Состояние компонента отзыва МЧД.
 */
sealed class RevocationAuthoritiesViewState {

    /**
     * Состояние вопроса.
     * Используется для отрисовки вопроса пользователю в режиме ожидания подтверждения действия.
     *
     * @property titleRes ид строикового ресурса с текстом вопроса.
     */
    class Question(
        @StringRes val titleRes: Int,
    ) : RevocationAuthoritiesViewState()

    /**
     * Состояние исполнения.
     * Используется для отресовки процесса отзыва МЧД.
     */
    class Execution : RevocationAuthoritiesViewState()

    /**
     * Состояние успеха.
     * Используется для успешного завершения отзыва МЧД.
     *
     * @property successMessageRes ид строикового ресурса с текстом сообщения об успехе.
     */
    class Success(@StringRes val successMessageRes: Int) : RevocationAuthoritiesViewState()

    /**
     * Состояние ошибки.
     * Используется для обработки неуспешного завершения отзыва МЧД.
     *
     * @property errorMessage текст ошибки.
     */
    class Failed(val errorMessage: String?) : RevocationAuthoritiesViewState()
}
