package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient.activitystatus

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Объект владения функциональностью отображения статуса активности сотрудника в списке адресатов.
 *
 * @see ActivityStatusViewHolderDelegate
 *
 */
internal interface ActivityStatusViewHolder {

    /**
     * Подписаться на обновления активности пользователя [personData].
     */
    fun subscribeOnActivityStatusUpdates(personData: PersonData)

    /**
     * Отписаться от обновления активности текущего пользователя.
     */
    fun unsubscribeFromActivityStatusUpdates()
}
