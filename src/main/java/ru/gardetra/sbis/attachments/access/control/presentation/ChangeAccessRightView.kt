package ru.gardetra.sbis.attachments.access.control.presentation

import ru.gardetra.sbis.attachments.generated.AccessRightType

/**
 * Вью-контракт фрагмента изменения прав доступа.
 */
interface ChangeAccessRightView {

    /**
     * Обновляет текущие права доступа пользователя / типов прав на экране.
     */
    fun updateCurrentAccessRightType(current: AccessRightType)

    /**
     * Обновляет новые ожидаемые права доступа пользователя / типов прав на экране.
     */
    fun updateChangingAccessRightType(type: AccessRightType?)

    /**
     * Для отображения уведомлений.
     */
    fun showToast(message: String?)

}
