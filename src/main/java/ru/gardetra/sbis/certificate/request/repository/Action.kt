package ru.gardetra.sbis.certificate.request.repository

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

/**
 * Действие для перехода.
 */
internal sealed class Action : ActionMarker {

    /** Показать долг. */
    object ShowDebt : Action()

    /** Показать фрагмент подтверждения доверенности. */
    object ShowPowerOfAttorney : Action()

    /** Показать фрагмент ввода ИНН. */
    object ShowInn : Action()

    /** Показать фрагмент подписания заявления. */
    object ShowDeclaration : Action()

    /** Показать фрагмент с описанием ключа. */
    object ShowKeyDescription : Action()

    /** Закрыть фрагмент. */
    object Close : Action()

    /** Показать фрагмент с информацией о том, что заявка обрабатывается. */
    object ShowInProgress : Action()

    /** Показать фрагмент списка документов. */
    object ShowReferenceList : Action()

    /**
     * Показать фрагмент с текстом произошедшей ошибки.
     *
     * @property message текст сообщения об ошибке.
     */
    data class ShowErrorFragment(val message: String?) : Action()

    /**
     * Показать ошибку с сообщением об ошибке в виде dialog'а.
     *
     * @property message текст сообщения об ошибке.
     * @property title заголовок dialog'а.
     * @property finishByClose признак завершения работы с фичей при закрытии диалога.
     */
    data class ShowError(val message: String, val title: String? = null, val finishByClose: Boolean = false) : Action()
}
