package ru.gardetra.sbis.message_panel.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.contract.attachments.AttachmentsRouter
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import timber.log.Timber

/** Максимальный размер вложения в МБ. */
const val MAX_MESSAGE_ATTACHMENT_SIZE_MB = 1024

/** Признак того, что файл слишком большой. */
internal val FileUriUtil.FileInfo.isFileTooLarge: Boolean
    get() = size > FileUriUtil.convertMbToBytes(MAX_MESSAGE_ATTACHMENT_SIZE_MB)

/**
 * Вложения сообщения панели: добавляет файлы к черновику через [interactor] и держит их список.
 * Пока обновление приостановлено (сообщение уходит), список вложений не перечитывается.
 *
 * @param interactor интерактор вложений
 * @param draftUuid черновик, к которому прикрепляются вложения
 * @param fileUriUtil сведения о локальных файлах
 * @param onError сообщение пользователю об ошибке
 */
class MessagePanelAttachmentPresenterImpl(
    private val interactor: MessagePanelAttachmentsInteractor,
    private val draftUuid: () -> Observable<UUID>,
    private val fileUriUtil: FileUriUtil,
    private val onError: (Int) -> Unit
) : MessagePanelAttachmentHelper {

    private val disposer = CompositeDisposable()
    private val attachmentsSubject = BehaviorSubject.createDefault(emptyList<FileInfo>())
    private var paused = false

    override var router: AttachmentsRouter? = null

    override val attachmentsObservable: Observable<out List<FileInfo>> = attachmentsSubject

    override val attachments: List<FileInfo>
        get() = attachmentsSubject.value.orEmpty()

    override fun addAttachments(uris: List<String>) {
        val (tooLarge, allowed) = uris.partition { uri ->
            fileUriUtil.getFileInfo(uri, false, true)?.isFileTooLarge == true
        }
        if (tooLarge.isNotEmpty()) onError(R.string.message_panel_attachment_each_file_size_limit)
        if (allowed.isEmpty()) return
        withDraft { interactor.addAttachments(it, allowed) }
    }

    override fun addDiskAttachments(params: List<DiskDocumentParams>) =
        withDraft { interactor.addAttachments(it, emptyList(), params) }

    override fun clearAttachments() = attachmentsSubject.onNext(emptyList())

    /** Приостановить обновление списка вложений. */
    fun pauseAttachmentsUpdate() {
        paused = true
    }

    /** Возобновить обновление списка вложений. */
    fun resumeAttachmentsUpdate() {
        paused = false
    }

    override fun onAttachmentClick(position: Int) {
        attachments.getOrNull(position)?.let { router?.showViewerSlider(attachments, it) }
    }

    override fun onDeleteAttachmentClick(position: Int) {
        val attachment = attachments.getOrNull(position) ?: return
        withDraft { interactor.deleteAttachment(attachment) }
    }

    override fun onMoreAttachmentsClick(position: Int) = onAttachmentClick(position)

    /** Выполнить [action] над текущим черновиком и перечитать его вложения. */
    private fun withDraft(action: (UUID) -> Completable) {
        disposer += draftUuid().firstOrError()
            .flatMap { draft -> action(draft).andThen(interactor.loadAttachments(draft)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (!paused) attachmentsSubject.onNext(it) }, {
                Timber.e(it, "Attachments update failure")
                onError(R.string.message_panel_attachment_upload_error)
            })
    }
}
