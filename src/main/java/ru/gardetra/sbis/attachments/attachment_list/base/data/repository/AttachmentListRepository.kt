/*
 * Loads attachment pages from the Attachment provider and pairs them with the file loader's
 * current tasks for the same catalog or folder. Both are packed with the object name into an
 * AttachmentListResult. list and refresh differ only in which Attachment call they make, and both
 * go through createListResult. Each provider is resolved through get() on every call.
 * getLoadingTasks is marked WorkerThread, so list and refresh are meant to run off the main
 * thread.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.repository

import androidx.annotation.WorkerThread

import javax.inject.Inject

import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Репозиторий списка вложений.
 */
internal class AttachmentListRepository @Inject constructor(
    private val attachment: DependencyProvider<Attachment>,
    private val fileLoader: DependencyProvider<FileLoaderApi>
) : BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback> {

    /**
     * Построение результата списка вложений.
     *
     * Если имя объекта в фильтре не задано, в отладочной сборке бросается исключение,
     * иначе ошибка логируется и используется пустая строка.
     *
     * @param listResult результат списка файлов.
     * @param filter     фильтр списка.
     */
    private fun createListResult(
        listResult: ListResultOfFileInfoMapOfStringString,
        filter: AttachmentFilter
    ): AttachmentListResult {
        // Loading tasks are queried before the object name is checked, so the tasks request has
        // already run even when a debug build then throws.
        val loadings = getLoadingTasks(filter)
        val objectName = filter.objectName ?: run {
            val error = IllegalStateException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            ""
        }

        return AttachmentListResult(listResult, loadings, objectName)
    }

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedAttachmentCallback): Subscription {
        // The Subscription from the Attachment provider is returned to the caller unchanged.
        return attachment.get().dataRefreshed().subscribe(callback)
    }

    @WorkerThread
    private fun getLoadingTasks(filter: AttachmentFilter): List<FileLoadingOperation> {
        // A catalog id takes precedence over the folder. For example, catalogIds = [A] with folder
        // = B queries tasks for A, and only the first catalog id is used.
        val folderUUID = when {
            filter.catalogIds.isNotEmpty() -> {
                //если каталог текущей сущности задан, то используем его
                filter.catalogIds.first()
            }
            filter.folder != null -> {
                //иначе используем папку, если она задана
                filter.folder
            }
            else -> {
                // With neither a catalog id nor a folder, the file loader is never called and no
                // loading states are attached.
                return emptyList()
            }
        }

        // The chosen identifier is passed to tasksList in its string form.
        return fileLoader.get().tasksList(folderUUID.toString())
    }

    override fun list(filter: AttachmentFilter): AttachmentListResult {
        // Loading tasks are fetched again on every page load, so loading states reflect the moment
        // of this call.
        val result = attachment.get().list(filter)
        return createListResult(result, filter)
    }

    override fun refresh(filter: AttachmentFilter): AttachmentListResult {
        // Same as list, but the data comes from the Attachment refresh call. The loading tasks are
        // re-queried here too.
        val result = attachment.get().refresh(filter)
        return createListResult(result, filter)
    }
}
