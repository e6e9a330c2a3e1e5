package ru.gardetra.sbis.attachments.access.control.presentation

import ru.gardetra.sbis.attachments.generated.AccessRightType

/**
 * Обработчик нажатий на типы прав.
 */
interface AccessRightTypeClickHandler {

    /**
     * Уведомляет об нажатии на новый тип прав.
     *
     * @param accessRightType новый тип прав.
     */
    fun onAccessRightTypeClick(accessRightType: AccessRightType)

}
