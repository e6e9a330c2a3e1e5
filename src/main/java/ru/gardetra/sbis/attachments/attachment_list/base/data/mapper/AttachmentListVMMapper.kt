/*
 * Turns a loaded attachment list into one page of view models. Each FileInfo goes through
 * modelMapper, together with the object name and a lookup of its loading operation, and then
 * through vmMapper. The page is flagged as having more items when the data source says so or when
 * the metadata's SyncedFolder value is "false".
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.mapper

import io.reactivex.functions.Function

import javax.inject.Inject

import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Маппер списка вложений.
 */
internal class AttachmentListVMMapper<VM> @Inject constructor(
    private val modelMapper: AttachmentModelMapper,
    private val vmMapper: Function<AttachmentModel, VM>
) : Function<AttachmentListResult, PagedListResult<VM>> {

    override fun apply(listResult: AttachmentListResult): PagedListResult<VM> {
        // Source order is kept. The lambda passed to modelMapper looks up each file's loading
        // operation only when modelMapper calls it.
        val items = listResult.attachments.result.map { dataItem ->
            val modelItem = modelMapper.map(
                dataItem,
                listResult.blObjectName,
                { info -> listResult.findLoadingState(info) },
                true
            )
            vmMapper.apply(modelItem)
        }

        // For example, haveMore false with metadata SyncedFolder = "FALSE" still yields hasMore =
        // true.
        val hasMore = listResult.attachments.haveMore || listResult.isSyncedFolderDisabled()
        return PagedListResult(items, hasMore, metadata = listResult.attachments.metadata)
    }

    private fun AttachmentListResult.isSyncedFolderDisabled(): Boolean {
        val metadata = attachments.metadata
        // Null metadata or a missing key gives false. The comparison ignores case, so "False" and
        // "false" both count.
        return metadata != null
                && metadata[SYNCED_FOLDER_PARAMETER] != null
                && metadata[SYNCED_FOLDER_PARAMETER].equals("false", ignoreCase = true)
    }

    private fun AttachmentListResult.findLoadingState(info: FileInfo): FileLoadingOperation? {
        // The first operation whose operationId equals the file's sbisDiskId wins. If none
        // matches, the result is null.
        return loadings.firstOrNull { it.operationId == info.sbisDiskId }
    }

    companion object {
        private const val SYNCED_FOLDER_PARAMETER = "SyncedFolder"
    }
}
