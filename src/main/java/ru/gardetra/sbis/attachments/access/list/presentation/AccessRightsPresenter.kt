package ru.gardetra.sbis.attachments.access.list.presentation

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/**
 * Контракт презентера списка ролей доступа к вложению.
 */
internal interface AccessRightsPresenter : BaseTwoWayPaginationPresenter<AccessRightsView>, AccessRightClickHandler {

    /** Нажатие на роль доступа: открыть экран её изменения. */
    override fun onAccessRightClick(accessRightVM: AccessRightVM)

    /** Экран изменения роли закрыт. */
    fun onChangeAccessRightContentClosed()

    /** Нажатие на значок срока действия роли. */
    override fun onExpireDateTimeIconClick(accessRightVM: AccessRightVM)

    /** Нажатие на кнопку предоставления доступа. */
    fun onProvideBtnClick()
}
