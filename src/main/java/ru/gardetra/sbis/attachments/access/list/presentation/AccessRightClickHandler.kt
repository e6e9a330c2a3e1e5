package ru.gardetra.sbis.attachments.access.list.presentation

/**
 * Обработчик нажатий в строке роли доступа к вложению.
 */
interface AccessRightClickHandler {

    /** Нажатие на роль доступа. */
    fun onAccessRightClick(accessRightVM: AccessRightVM)

    /** Нажатие на значок срока действия роли. */
    fun onExpireDateTimeIconClick(accessRightVM: AccessRightVM)
}
