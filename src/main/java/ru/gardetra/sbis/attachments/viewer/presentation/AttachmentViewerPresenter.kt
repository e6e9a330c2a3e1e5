package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.decl.action.data.SendRightAccessRequestResult
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт отображения в зависимости от результата загрузки и подготовки данных для UI вьювера вложений.
 */
internal interface AttachmentViewerPresenter : BasePresenter<AttachmentViewerView>, AttachmentViewer {

    /**
     * Колбэк от слоя отображения, вызванный при скрытии или появлении экрана.
     */
    fun onIsVisibleForUserChanged(visible: Boolean)

    /**
     * Обрабатывает клик по пункту меню тулбара с идентификатором [itemId].
     */
    fun onToolbarMenuItemClick(itemId: Int): Boolean

    /**
     * Called to switch immersive mode support; true allows it, false forbids it.
     */
    fun onChangeImmersiveModeSupport(enabled: Boolean)

    /**
     * Handles the result of sending an access rights request.
     */
    fun handleAccessRequestResult(result: SendRightAccessRequestResult)
}
