package ru.gardetra.sbis.attachments.access.list.presentation

import ru.gardetra.sbis.attachments.base.presentation.ViewShowingStubContent
import ru.gardetra.sbis.attachments.generated.AccessRight
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * Контракт представления списка ролей доступа.
 */
internal interface AccessRightsView : BaseTwoWayPaginationView<AccessRightVM>, ViewShowingStubContent {

    /**
     * Opens the screen for changing the given access right. The presenter calls it only when
     * online and reloads the list once onChangeAccessRightContentClosed is reported.
     */
    fun showChangeAccessRightContent(accessRight: AccessRight)

    /** Скрыть диалог со спиннером. */
    fun hideProgressDialog()

    /** Скрыть кнопку предоставления прав доступа. */
    fun hideProvideBtn()

    /** Показать toast об операции. */
    fun showToast(message: CharSequence)

    /** Показать диалог ожидания выполнения операции. */
    fun showProgressDialog()

    /** Показать кнопку предоставления прав доступа. */
    fun showProvideBtn()

    /** Показать экран выбора пользователей или сообществ для создания ролей предоставления доступа. */
    fun showSelectionSubjectsScreen(filter: RecipientSelectionFilter)
}
