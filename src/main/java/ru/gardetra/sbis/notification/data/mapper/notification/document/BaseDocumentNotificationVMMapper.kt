package ru.gardetra.sbis.notification.data.mapper.notification.document

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.document.BaseDocumentNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentNotificationViewModelHelper

/**
 * Базовый маппер уведомлений СБИС о документах, основанных на пуле.
 *
 * @property attachmentMapper маппер вложений документа
 * @property intentActionFactory фабрика действий, показываемых в кнопке уведомления
 *
 * @param context                           Контекст.
 * @param syncType                          Тип синхронизационного пула.
 * @param isSynchronizationEnabled          Возможность синхронизации с пулом по этому типу.
 * @param attachmentMapper                  маппер вложений документа
 * @param intentActionFactory               фабрика действий, показываемых в кнопке уведомления
 */
abstract class BaseDocumentNotificationVMMapper<T : BaseDocumentNotificationVM> @JvmOverloads constructor(
    context: Context,
    syncType: NotificationSyncType,
    isSynchronizationEnabled: Boolean,
    val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
    val intentActionFactory: NotificationIntentActionFactory? = null
) : PoolNotificationMapper<T>(context, syncType, isSynchronizationEnabled) {

    /**
     * Only the attachment mapper prepares anything for this content list; the base mapper itself
     * keeps no per-pool state here.
     */
    override fun preparePool(content: List<UniversalBindingItem>) {
        attachmentMapper.preparePool(content)
    }

    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: T): Int {
        return R.color.text_color_accent_1
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return jsonViewModel.getAsStringNonEmpty("docTypeName")
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        // The superclass mapping runs first, so the documentId check below sees whatever it or
        // createBlank already set.
        super.mapViewModel(vm, jsonViewModel)
        // documentUuid is overwritten only when "docUid" is non-empty, while eventUuid below is
        // assigned even when absent and can become null.
        jsonViewModel.getAsStringNonEmpty("docUid")?.let { vm.documentUuid = it }
        vm.eventUuid = jsonViewModel.getAsStringNonEmpty("eventUid")
        vm.docType = DocumentNotificationViewModelHelper.parseDocType(jsonViewModel)
        vm.attachId = DocumentNotificationViewModelHelper.parseAttachId(jsonViewModel)
        vm.redactionId = DocumentNotificationViewModelHelper.parseRedactionId(jsonViewModel)
        // The document name is read from the "senderName" key, not from a document field.
        vm.documentName = jsonViewModel.getAsStringNonEmpty("senderName")
        vm.text = jsonViewModel.getAsStringNonEmpty("text")
        // An id already present on the view model wins; "documentUid" is only a fallback when it
        // is null or empty.
        if (vm.documentId.isNullOrEmpty()) {
            vm.documentId = jsonViewModel.getAsStringNonEmpty("documentUid")
        }
        val money: Double = jsonViewModel.getAsDouble("money")
        // Zero or negative amounts leave vm.money untouched, so only positive sums are formatted
        // and shown.
        if (money > 0) {
            vm.money = FormatCurrencyUtil.formatCurrencyAsSpannable(mContext, money, false)
        }
        // Status and comment come from overridable hooks, so each document subclass decides them
        // from the same json.
        vm.status = createStatus(jsonViewModel)
        vm.comment = createComment(jsonViewModel)
        attachmentMapper.mapAttachments(vm, jsonViewModel)
    }

    /**
     * Генерация статуса уведомления
     *
     * @param jsonViewModel модель уведомление в виде json
     * @return [NotificationStatus]
     */
    abstract fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus?

    /**
     * Генерация комментария для уведомления
     *
     * @param jsonViewModel модель уведомление в виде json
     * @return [NotificationComment]
     */
    open fun createComment(jsonViewModel: JsonViewModel): NotificationComment? {
        // Read with getAsString rather than getAsStringNonEmpty, unlike the other fields; a
        // missing comment gives null and no comment is shown.
        jsonViewModel.getAsString("comment")?.let {
            return NotificationComment(it, getCommentColor(jsonViewModel))
        }
        return null
    }

    /**
     * Генерация цвета комментария для уведомления
     *
     * @param jsonViewModel модель уведомление в виде json
     * @return цвет комментария в формате [Color.argb(int, int, int, int)][Color]
     */
    @ColorInt
    open fun getCommentColor(jsonViewModel: JsonViewModel): Int {
        // Default comment colour, resolved against the current theme through ContextCompat;
        // subclasses override it to tint the comment.
        return ContextCompat.getColor(mContext, R.color.text_color_black_2)
    }

    /**
     * Генерирует [NotificationButtonVM] с действием, созданным [intentActionFactory].
     *
     * @param vm модель уведомления
     * @param buttonText текст кнопки
     */
    fun generateButtonVM(vm: BaseDocumentNotificationVM, buttonText: String): NotificationButtonVM {
        // Without a factory the failure is reported through safeThrow; if that returns, the button
        // is still built, with a null action.
        val action = if (intentActionFactory == null) {
            val message = "The \"${NotificationIntentActionFactory::class.java.name}\" is null, action unavailable!"
            message.safeThrow(UnsupportedOperationException(message))
            null
        } else {
            intentActionFactory.createDocumentStageAction(vm)
        }
        return NotificationButtonVM(buttonText, null, action)
    }

    /**
     * Возвращает true, если у документа есть [BaseDocumentNotificationVM.documentId]
     * и [BaseDocumentNotificationVM.documentUuid].
     */
    fun hasIdentifiers(vm: BaseDocumentNotificationVM): Boolean =
        vm.documentId.isNullOrEmpty().not() && vm.documentUuid.isNullOrEmpty().not()
}
