package ru.gardetra.sbis.design.message_panel.decl.recipients

/**
 * Вью получателей сообщения в панели.
 */
interface RecipientsView {

    /** Отображаемые получатели. */
    var data: RecipientsViewData?

    /**
     * Данные вью получателей.
     *
     * @property names имена выбранных получателей
     */
    data class RecipientsViewData(val names: List<String>)
}
