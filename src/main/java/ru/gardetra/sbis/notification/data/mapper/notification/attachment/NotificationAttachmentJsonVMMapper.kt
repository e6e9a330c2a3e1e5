/*
 * Reads attachment entries from the "firstItems" collection of the attachments JSON. Each entry
 * with a non-empty file name becomes document data with an icon, and the base mapper handles pool
 * sizing and list limits.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.attachment

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.notification.view.documentlistview.DocumentData
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig

/**
 * Маппер для маппинга вложения в структуру, поддерживаемую PoolDocumentListViewManager,
 * использует JsonViewModel
 */
internal class NotificationAttachmentJsonVMMapper(
    context: Context, pool: DocumentItemViewPool, poolConfig: DocumentListPoolConfig
) : AbstractNotificationAttachmentVMMapper<AttachmentManagerHolder>(context, pool, poolConfig) {

    override fun parseAttachmentData(attachments: JsonViewModel): List<DocumentData> {
        val res = ArrayList<DocumentData>()
        // Entries are visited in order, so the document list keeps the server's order.
        JsonViewModel.forEach(attachments, "firstItems") {
            collectDocumentData(res, it)
        }
        // Returns an empty list when "firstItems" is absent or no entry has a file name.
        return res
    }

    /**
     * При посещении каждого model из firstItems, добавляет результат маппинга в список [documentDataList].
     *
     * @see parseAttachmentData
     * @return всегда true, чтобы продолжить обход коллекции
     */
    private fun collectDocumentData(documentDataList: ArrayList<DocumentData>, model: JsonViewModel): Boolean {
        // Entries without a file name are skipped entirely and add nothing to the list.
        val fileName = model.getAsString("filename")
        if (!CommonUtils.isEmpty(fileName)) {
            var fileExt = FileUtil.getFileExtension(fileName)
            // If the name's extension is not a recognized type, for example a name with no
            // extension, the numeric "filetype" field chooses the extension instead.
            if (FileUtil.detectFileTypeByExtension(fileExt) == FileUtil.FileType.UNKNOWN) {
                val fileType = model.getAsInt("filetype")
                fileExt = FileUtil.getExtensionByTypeId(fileType)
            }
            // The non-null assertion relies on the emptiness check above.
            documentDataList.add(createDocumentData(fileName!!, fileExt))
        }
        return true
    }
}
