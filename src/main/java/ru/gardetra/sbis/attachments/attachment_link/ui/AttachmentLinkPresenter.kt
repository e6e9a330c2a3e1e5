package ru.gardetra.sbis.attachments.attachment_link.ui

import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Контракт презентера экрана ссылки на вложение.
 */
internal interface AttachmentLinkPresenter : LoadContentPresenter<AttachmentLinkView> {

    /** Нажатие на кнопку копирования ссылки. */
    fun onCopyLinkBtnClick()

    /** Нажатие на переключатель доступа по ссылке для всех. */
    fun onPubliclyAvailableSwitcherClick()
}
