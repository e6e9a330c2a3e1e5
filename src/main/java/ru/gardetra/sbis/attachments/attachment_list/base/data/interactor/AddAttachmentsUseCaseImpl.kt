/*
 * Adds files to a document as attachments and binds them through the injected attachment provider.
 * Public methods wrap their work in Completable.fromAction composed with
 * completableBackgroundSchedulers, so the work runs only on subscription. URIs become readable
 * local files or content URIs, then FileInfo objects built by fileInfoFactory. Oversized entries
 * are dropped, with a toast, before the survivors reach a bind callback. Required attachments
 * instead take cached info for a stub model, fill it from one source and bind that single item.
 * Cancelling stops a FileLoaderApi task by disk id.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.interactor

import android.content.Context

import androidx.annotation.WorkerThread

import io.reactivex.Completable

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactory
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.safeRequireDiskId
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Сценарий добавления вложений.
 */
internal class AddAttachmentsUseCaseImpl @Inject constructor(
    private val appContext: Context,
    private val attachment: DependencyProvider<Attachment>,
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val fileLoaderApi: DependencyProvider<FileLoaderApi>,
    private val fileUriUtil: FileUriUtil,
    private val fileInfoFactory: FileInfoFactory
) : BaseInteractor(), AddAttachmentsUseCase {

    override fun addAttachments(
        params: DocumentParams,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>
    ): Completable {
        // The callback only captures params; nothing is bound until the returned Completable is
        // subscribed.
        val callback = createBindCallback(params)
        return addAttachments(uriList, diskDocumentParamsList, callback)
    }

    override fun addAttachments(
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        addAttachmentsCall: (attachments: ArrayList<FileInfo>, linkDisk: Boolean) -> Unit
    ): Completable {
        return Completable
            .fromAction { addAttachmentsInBackground(diskDocumentParamsList, uriList, addAttachmentsCall) }
            .compose(completableBackgroundSchedulers)
    }

    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        uri: String
    ): Completable {
        return Completable
            .fromAction { addRequiredAttachmentFromUri(stubRequiredModel, uri, params) }
            .compose(completableBackgroundSchedulers)
    }

    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        diskDocumentParams: DiskDocumentParams
    ): Completable {
        return Completable
            .fromAction { addRequiredDiskAttachment(stubRequiredModel, diskDocumentParams, params) }
            .compose(completableBackgroundSchedulers)
    }

    override fun cancelAdding(uploadModel: AttachmentModel): Completable {
        // The disk id is taken when cancelAdding is called, outside the Completable, so whatever
        // safeRequireDiskId does with this id happens before subscription.
        val diskId = uploadModel.id.safeRequireDiskId()
        return cancelAdding(diskId)
    }

    override fun cancelAdding(diskId: String): Completable {
        return Completable
            .fromAction { cancelDiskAdding(diskId) }
            .compose(completableBackgroundSchedulers)
    }

    @WorkerThread
    private fun addAttachmentsInBackground(
        diskDocumentParamsList: List<DiskDocumentParams>,
        uriList: List<String>,
        addAttachmentsCall: (attachments: ArrayList<FileInfo>, linkDisk: Boolean) -> Unit
    ) {
        val contentUris = ArrayList<FileInfo>()
        val attachedFiles = ArrayList<FileInfo>()
        val diskFiles = ArrayList<FileInfo>(diskDocumentParamsList.size)

        uriList.forEach { uri ->
            val file = resolveLocalFile(uri)
            if (file != null) {
                attachedFiles.add(fileInfoFactory.createFromFile(file))
            } else if (uri.startsWith("content://")) {
                contentUris.add(fileInfoFactory.createFromContentUri(uri))
            }
        }

        // Counted before removal so the toast can tell whether every file was too large: three
        // files all over the limit give overSizedCount 3 equal to attachCount.
        val attachCount = attachedFiles.size + contentUris.size
        val overSizedCount = removeOversizedFiles(attachedFiles) + removeOversizedFiles(contentUris)
        showSizeLimitToast(overSizedCount, attachCount)

        // Disk documents skip the size check and are always passed on.
        diskDocumentParamsList.forEach { diskFiles.add(fileInfoFactory.createFromDiskDocument(it)) }

        // Content URIs are bound with linkDisk false, local files and disk documents together with
        // true. Each call is skipped when its list is empty, and if the first throws the second
        // never runs.
        invokeCallback(addAttachmentsCall, contentUris, false)
        invokeCallback(addAttachmentsCall, ArrayList(attachedFiles + diskFiles), true)
    }

    @WorkerThread
    private fun invokeCallback(
        addAttachmentsCall: (attachments: ArrayList<FileInfo>, linkDisk: Boolean) -> Unit,
        attachedFiles: ArrayList<FileInfo>,
        linkDisk: Boolean
    ) {
        if (attachedFiles.isNotEmpty()) {
            fileLoaderApi.get()
            try {
                addAttachmentsCall.invoke(attachedFiles, linkDisk)
            } catch (e: Exception) {
                // The exception is reported and rethrown, so the Completable ends with an error.
                CommonUtils.handleException(e)
                throw e
            }
        }
    }

    // Удаляет из списка файлы больше 1 ГБ и возвращает их количество
    private fun removeOversizedFiles(list: ArrayList<FileInfo>): Int {
        // A null size counts as 0 and is kept; because the comparison is strict, a size exactly at
        // the limit is also kept.
        var oversizedCount = 0
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val fileInfo = iterator.next()
            if ((fileInfo.size ?: 0L) > 1073741824L) {
                iterator.remove()
                oversizedCount++
            }
        }
        return oversizedCount
    }

    private fun showSizeLimitToast(oversizedCount: Int, attachCount: Int) {
        // Toasts need the main thread; runBlocking holds the worker thread until the toast call
        // returns, so binding starts only afterwards.
        runBlocking(Dispatchers.Main) {
            // Branch order matters: 1 is tested before attachCount, so one file that is also the
            // only file gets the singular message, and the "each file" message needs at least two
            // oversized files that make up the whole batch.
            when (oversizedCount) {
                0 -> Unit
                1 -> SimpleToastDialog.showToast(appContext, R.string.attachments_files_size_limit)
                attachCount -> SimpleToastDialog.showToast(appContext, R.string.attachments_each_file_size_limit)
                else -> SimpleToastDialog.showToast(appContext, R.string.attachments_some_files_size_limit)
            }
        }
    }

    private fun addRequiredAttachmentFromUri(
        stubRequiredModel: AttachmentModel,
        uri: String,
        params: DocumentParams
    ) {
        // The cached FileInfo for the stub is filled in place and becomes the single item bound
        // below.
        val requiredAttach = readAttachmentUseCase.readAttachmentInfoFromCache(stubRequiredModel.id)
        val localFile = resolveLocalFile(uri)
        val isDisk: Boolean
        if (localFile != null) {
            fileInfoFactory.fillWithFileParams(requiredAttach, localFile)
            // isDisk here becomes linkDisk, matching the batch path: local files true, content
            // URIs false.
            isDisk = true
        } else if (uri.startsWith("content://")) {
            fileInfoFactory.fillWithContentUriParams(requiredAttach, uri)
            isDisk = false
        } else {
            // Any other scheme fails the Completable with this exception.
            throw IllegalArgumentException("Uri must be «file» or «content» scheme")
        }

        val bindCallback = createBindCallback(params)
        invokeCallback(bindCallback, arrayListOf(requiredAttach), isDisk)
    }

    private fun addRequiredDiskAttachment(
        stubRequiredModel: AttachmentModel,
        diskDocumentParams: DiskDocumentParams,
        params: DocumentParams
    ) {
        val requiredAttach = readAttachmentUseCase.readAttachmentInfoFromCache(stubRequiredModel.id)
        // Disk documents are bound with linkDisk true and are not size-checked.
        fileInfoFactory.fillWithDiskDocumentParams(requiredAttach, diskDocumentParams)

        val bindCallback = createBindCallback(params)
        invokeCallback(bindCallback, arrayListOf(requiredAttach), true)
    }

    private fun resolveLocalFile(uri: String): File? {
        return fileUriUtil.getPath(uri)
            ?.let { File(it) }
            ?.takeIf { it.exists() && it.canRead() }
    }

    // Создание коллбэка (callback) привязки вложений к документу
    @WorkerThread
    private fun createBindCallback(params: DocumentParams): (attachments: ArrayList<FileInfo>, linkDisk: Boolean) -> Unit {
        // Runs on the worker thread inside invokeCallback. It mutates the passed FileInfo objects,
        // setting cloudObjectId only when both cloudDataSource and its id are non-null.
        return { attachments, linkDisk ->
            val cloudDataSource = params.cloudDataSource
            cloudDataSource?.id?.let {
                attachments.forEach { file -> file.cloudObjectId = it }
            }
            attachment.get().bindAttachments(params.blObjectName, params.id, attachments, linkDisk)
        }
    }

    private fun cancelDiskAdding(diskId: String) {
        // Called lazily inside the Completable, so the provider is resolved only on subscription.
        fileLoaderApi.get().stopTask(diskId)
    }
}
