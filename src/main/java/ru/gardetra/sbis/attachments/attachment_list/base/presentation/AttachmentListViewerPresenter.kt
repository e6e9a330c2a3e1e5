/*
 * Declares the presenter contract for an attachment list viewer that drives a view bounded to
 * AttachmentListViewerView. It merges two-way pagination with attachment click, action-click and
 * upload-action handling from its parent interfaces. It adds calls for refreshing, permission
 * results and cancel confirmation, and setters for allowed actions, add options, details actions,
 * catalog and filter parameters. List state reaches subscribers as an observable stream.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import io.reactivex.Observable

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/** @SelfDocumented */
interface AttachmentListViewerPresenter<VIEW : AttachmentListViewerView<*>> :
        BaseTwoWayPaginationPresenter<VIEW>,
        AttachmentPresenter,
        AttachmentClickHandler,
        AttachmentActionClickHandler,
        AttachmentUploadActionClickHandler {

    /**
     * Publishes list state as a stream of AttachmentListState values, so subscribers follow every
     * change instead of reading a single snapshot.
     */
    fun attachmentListStateEvents(): Observable<AttachmentListState>

    /**
     * The withReset flag is passed to implementers, which decide what a reset refresh does.
     */
    fun refresh(withReset: Boolean)

    fun onPermissionsGranted(permissions: List<String>)

    fun onCancelAddingConfirmed()

    fun getAttachments(): List<AttachmentVM>

    fun setAllowedActions(allowedActions: Set<AttachmentActionType>)

    fun setAttachmentDetailsAppliedActions(detailsAppliedActions: List<AttachmentDetailsAppliedAction>)

    /**
     * Has an empty default body, so implementations that do not use filter parameters need not
     * override it, and calling it on them does nothing.
     */
    fun setAppliedFilterParams(params: AppliedFilterParams) {}

    fun startAddRequiredAttachmentProcess(model: AttachmentStubRequiredModel, option: MediaOption)

    fun setCatalogParams(params: CatalogParams)

    fun setAllowedAddOptions(options: Set<MediaOption>)

}
