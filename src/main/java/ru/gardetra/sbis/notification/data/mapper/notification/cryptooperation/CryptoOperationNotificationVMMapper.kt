/*
 * Maps a crypto operation notification into a view model with document identifiers, message text
 * and two action buttons. mapViewModel fills the fields from the JSON, then builds the reject and
 * accept buttons through createOperationButton. createOperationButton parses "operationId" as a
 * UUID and asks the optional DocumentSignProvider for an intent. When the provider exists and
 * returns an intent, the button's action starts that intent as a new task. The start goes through
 * one debounce handler shared by every button this mapper creates.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.cryptooperation

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.cryptooperation.CryptoOperationNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.document.DocumentNotificationViewModelHelper

/**
 * Mapper for crypto operation notification server models.
 *
 * @param signProvider implementation of [DocumentSignProvider]. It needs to create intents for signing or rejection actions.
 */
class CryptoOperationNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isActive: Boolean,
        private val signProvider: DocumentSignProvider?
) : BaseNotificationVMMapper<CryptoOperationNotificationVM>(context, syncType, isActive) {
    /**
     * One instance per mapper wraps the start-activity call of both the accept and the reject
     * button.
     */
    private val debounceHandler = DebounceActionHandler()

    override fun createBlank(uuid: String) = CryptoOperationNotificationVM(uuid)

    override fun mapViewModel(vm: CryptoOperationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        vm.apply {
            // The icon is always the sign glyph's character turned into a string, independent of
            // the JSON.
            icon = SbisMobileIcon.Icon.smi_sign.character.toString()
            documentUuid = jsonViewModel.getAsString("docUid")
            eventUuid = jsonViewModel.getAsStringNonEmpty("event_uuid")
            docType = DocumentNotificationViewModelHelper.parseDocType(jsonViewModel)
            attachId = DocumentNotificationViewModelHelper.parseAttachId(jsonViewModel)
            redactionId = DocumentNotificationViewModelHelper.parseRedactionId(jsonViewModel)
            message = jsonViewModel.getAsString("message")
            details = jsonViewModel.getAsString("detail")
        }

        // Titles from the server take priority. When the getter yields null, the localized default
        // is used instead; for example, a missing acceptButtonTitle falls back to
        // R.string.notification_crypto_operation_accept.
        val acceptTitle = jsonViewModel.getAsStringNonEmpty("acceptButtonTitle")
                ?: mContext.getString(R.string.notification_crypto_operation_accept)
        val rejectTitle = jsonViewModel.getAsStringNonEmpty("rejectButtonTitle")
                ?: mContext.getString(R.string.notification_crypto_operation_reject)
        // Reject fills the secondary button slot and accept the primary one. Either may be null,
        // because createOperationButton returns null when operationId is absent.
        vm.button = createOperationButton(rejectTitle, true, jsonViewModel)
        vm.primaryButton = createOperationButton(acceptTitle, false, jsonViewModel)
    }

    /**
     * Метод для инициализации кнопки действия с документом (отклонение или подписание).
     *
     * @param title текст для кнопки
     * @param isReject является ли действие с документом отклонением
     * @param model модель для маппинга
     * @return кнопка или null, если в модели нет идентификатора операции
     */
    private fun createOperationButton(title: String, isReject: Boolean, model: JsonViewModel): NotificationButtonVM? {
        // A missing operationId yields no button. A malformed one makes UUID.fromString throw
        // IllegalArgumentException, which propagates out of mapViewModel.
        val uuid = model.getAsStringNonEmpty("operationId")?.let { UUID.fromString(it) } ?: return null
        // With no provider, safeThrow receives the message and an UnsupportedOperationException,
        // and the button is still created but with a null action.
        val action = if (signProvider == null) {
            val message = "The \"${DocumentSignProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            // isReject selects which operation the provider's intent is for. A null intent also
            // leaves the action null.
            signProvider.getDocumentSignIntent(mContext, isReject, uuid)
                    ?.let { intent ->
                        Runnable { debounceHandler.handle { mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } }
                    }
        }
        // Only the title and the action are set; the button params argument is null.
        return NotificationButtonVM(title, null, action)
    }
}
