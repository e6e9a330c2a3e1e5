package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import io.reactivex.Observable

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption

/**
 * API список аттачей.
 *
 * @see [AttachmentListState]
 */
interface AttachmentListViewer : AttachmentAppliedActionClickEventProvider {

    /**
     * События списка аттачей.
     *
     * @see [AttachmentListState]
     */
    fun attachmentListStateEvents(): Observable<AttachmentListState>

    /**
     * Добавить набор действий в заголовок аттачей.
     * Дополнительные действия появляются в правом верхнем углу аттача.
     * При нажатии на действие вызывается [AttachmentAppliedActionClickEventProvider.attachmentAppliedActionClickEvents].
     *
     * @param list действия в заголовке аттачей.
     */
    fun setAttachmentDetailsAppliedActions(list: List<AttachmentDetailsAppliedAction>)

    /**
     * Задать параметры каталога.
     *
     * @param params параметры каталога.
     */
    fun setCatalogParams(params: CatalogParams)

    /**
     * Обновить список аттачей.
     *
     * @param isReset необходимо ли полный сброс и обновление аттачей.
     */
    fun refresh(isReset: Boolean)

    /**
     * Добавить аттач.
     * Открывается меню на основе [defaultAllowedAddOptions] или [setAllowedAddOptions].
     */
    fun startAddAttachmentProcess()

    /**
     * Добавить необходимый аттач.
     */
    fun startAddRequiredAttachmentProcess(attachmentStub: AttachmentStubRequiredModel, mediaOption: MediaOption)

    /**
     * Разрешённые действия.
     *
     * @param actions набор действий, которые можно выполнить с вложением.
     */
    fun setAllowedActions(actions: Set<AttachmentActionType>)

    /** Установить доступные варианты загрузки аттачей и порядок их отображения. */
    fun setAllowedAddOptions(options: Set<@JvmWildcard MediaOption>)

    /**
     * Список вложений.
     */
    val attachments: List<AttachmentVM>

    /**
     * Устанавливает параметры применения фильтра к вложениям.
     *
     * @param params параметры фильтра.
     */
    fun setAppliedFilterParams(params: AppliedFilterParams) {

    }
}
