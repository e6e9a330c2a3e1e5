/*
 * Reads a notification's attachments from the "items" array of its JSON and turns each named file
 * into DocumentData. The pool and pool config are handed to the shared attachment mapper base
 * class.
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
 * Маппер вложений уведомления, пришедших массивом [items][ITEMS_KEY]: имя файла каждого вложения
 * даёт его название и расширение. Структура - для PoolDocumentListViewManager.
 */
internal class NotificationAttachmentArrayVMMapper(
    context: Context, pool: DocumentItemViewPool, poolConfig: DocumentListPoolConfig
) : AbstractNotificationAttachmentVMMapper<AttachmentManagerHolder>(context, pool, poolConfig) {

    override fun parseAttachmentData(attachments: JsonViewModel): List<DocumentData> {
        val res = ArrayList<DocumentData>()
        JsonViewModel.forEach(attachments, ITEMS_KEY) { model ->
            val fileName = model.getAsString("name") ?: model.getAsString("filename")
            // "name" is used whenever it is non-null, so an empty "name" drops the entry even if
            // "filename" is set; entries with no usable name add no document.
            if (!CommonUtils.isEmpty(fileName)) {
                // The !! holds because the emptiness check has already excluded null; the
                // extension is taken from the same file name.
                res.add(createDocumentData(fileName!!, FileUtil.getFileExtension(fileName)))
            }
            true
        }
        return res
    }

    private companion object {
        const val ITEMS_KEY = "items"
    }
}
