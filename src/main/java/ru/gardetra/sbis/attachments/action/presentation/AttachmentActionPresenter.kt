/*
 * Declares the calls the attachment-action fragment makes on its presenter. performAction starts
 * an action, and the other methods report the user's answer to the delete, rename and signing
 * dialogs.
 */
package ru.gardetra.sbis.attachments.action.presentation

import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Интерфейс MVP-презентера обработки действий над вложением.
 */
internal interface AttachmentActionPresenter : BasePresenter<AttachmentActionView> {

    fun onDeleteConfirmed()

    fun onDeleteRejected()

    fun onRenameConfirmed(newName: String)

    fun onRenameRejected()

    fun onSigningCompleted()

    fun onSigningRejected()

    fun performAction(attachmentAction: AttachmentAction)
}
