package ru.gardetra.sbis.notification.data.mapper.notification.attachment

import android.content.Context
import androidx.annotation.DimenRes
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.view.documentlistview.DocumentData
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig
import ru.gardetra.sbis.notification.view.documentlistview.PoolDocumentListViewManager

/**
 * Базовый класс для маппинга вложений для уведомления (вложения обрабатываются одинаковым образом
 * для уведомлений по разным платформам, но парсинг структуры данных вложений специфичен для платформы,
 * для его выполнения нужно переопределить метод [parseAttachmentData].
 */
internal abstract class AbstractNotificationAttachmentVMMapper<T : AttachmentManagerHolder>(
    private val context: Context,
    private val viewPool: DocumentItemViewPool,
    private val documentListPoolConfig: DocumentListPoolConfig
) : NotificationAttachmentMapper<T> {

    /**
     * Возвращает список моделей разбора вложений особенным для каждой платформы образом.
     */
    abstract fun parseAttachmentData(attachments: JsonViewModel): List<DocumentData>

    /**
     * Урезает список вложений до ожидаемого размера.
     * Если вложений больше, чем позволено конфигурацией [DocumentListPoolConfig], оставляет
     * в конце списка место для элемента, отображающего "Показать еще".
     */
    private fun limitShownDocuments(documentDataList: List<DocumentData>): List<DocumentData> {
        var maxValue = documentListPoolConfig.maxShownDocumentsNumber
        if (documentDataList.size > maxValue) {
            // Если кол-во показываемых вложений меньше числа присутствующих вложений, то можем показать
            // на один документ меньше, чтобы добавить в конце элемент с кнопкой "Показать еще".
            maxValue--
        }
        // Example: with a limit of 5, 7 documents keep the first 4 and 5 documents stay as 5. A
        // limit of 1 with more documents drops to 0, and any limit of 0 or below disables trimming
        // entirely.
        return if (maxValue > 0 && documentDataList.size > maxValue) {
            documentDataList.subList(0, maxValue)
        } else {
            documentDataList
        }
    }

    /**
     * Создаёт модель для отображения в списке документов
     *
     * @param fileName - имя документа
     * @param fileExtension - расширение документа
     * @param iconSize - размер иконки для списка документов
     * */
    @JvmOverloads
    fun createDocumentData(
        fileName: String, fileExtension: String,
        @DimenRes iconSize: Int = R.dimen.notification_document_item_icon_size
    ): DocumentData {
        val iconParams: DocumentIconParams = DocumentIconParamsBuilder.create(context)
            .fromExtension(fileExtension, shouldUseRoundCorners = true, shouldShowExtension = true)
            .sizeRes(iconSize)
            .build()
        return DocumentData(fileName, iconParams)
    }

    override fun preparePool(content: List<UniversalBindingItem>) {
        // Only items that carry a document list manager count towards the pool size.
        val predicate = object : Predicate<UniversalBindingItem> {
            override fun apply(o: UniversalBindingItem?): Boolean {
                return o is AttachmentManagerHolder
            }
        }
        var neededCount = 0
        // Only the cluster that searchDensestCluster returns for one screen's worth of
        // notifications is summed. The result is filtered again because the cluster may contain
        // other items.
        ListUtils.filter(
            ListUtils.searchDensestCluster(
                content,
                documentListPoolConfig.documentNotificationsOnScreenNumber,
                predicate
            ), predicate
        ).forEach { documentListViewManager ->
            val viewManager = (documentListViewManager as AttachmentManagerHolder).documentListViewManager
            // Holders that have no manager contribute nothing.
            if (viewManager != null) {
                neededCount += viewManager.listSize
            }
        }
        if (neededCount > 0) {
            // Two views are added on top of the counted need. Example: list sizes 3 and 2 inflate
            // 7 views. With no attachments at all the pool is flushed instead.
            viewPool.inflate(neededCount + 2)
        } else {
            viewPool.flush()
        }
    }

    override fun mapAttachments(vm: T, source: JsonViewModel) {
        val attachments = source.getAsViewModel("attachments")
        // Without an attachments object, the vm's existing manager is left untouched.
        if (attachments != null) {
            val manager = PoolDocumentListViewManager(viewPool)
            val showDocuments = parseAttachmentData(attachments)
            // Only the shown list is trimmed. The total is the larger of "count" and the untrimmed
            // parsed size. Example: count 0 with 3 parsed entries gives a total of 3.
            manager.setDataList(limitShownDocuments(showDocuments), attachments.getAsInt("count").coerceAtLeast(showDocuments.size))
            vm.documentListViewManager = manager
        }
    }
}
