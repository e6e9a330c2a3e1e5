/*
 * Builds notifications about new documents from DocumentPushData created by
 * DocumentPushDataFactory. The base controller creates each single notification, and this class
 * then adds the deadline text, the document text and the version to it. Tapping the notification
 * opens the document through DocOpener, and the resulting intent is passed through
 * markAsReadIntent with the notification UUID. Without a DocOpener, no tap intent is produced.
 */
package ru.gardetra.sbis.notification.push.document.document

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.action.configureIntent
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification.util.NotificationIntentUtil
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Класс, реализующий создание нотификаций по документам
 *
 *
 * @param context контекст приложения
 * @param pushIntentProviderFactory фабрика поставщика интента нотификационного пуша
 * @param docOpener интерфейс для открытия документа по интенту
 */
internal class DocumentNotificationController constructor(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docOpener: DocOpener?
) : BaseDocumentNotificationController<DocumentPushData>(
    context = context,
    pushDataFactory = DocumentPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {

    override fun getPluralsTitleRes(): Int = R.plurals.notification_new_document

    /**
     * A card opens only when documentUuid is non-null; an empty string still passes this check.
     */
    override fun canOpenCard(data: DocumentPushData): Boolean = data.documentUuid != null

    override fun createSingleNotification(data: DocumentPushData, requestCode: Int): PushNotification? {
        val notification = super.createSingleNotification(data, requestCode)
        if (notification != null) {
            // Content info is written only for non-empty text. A non-null term is prefixed with
            // two spaces between, so term T and text X give "T  X".
            val hasContentInfo = !data.text.isNullOrEmpty()
            if (hasContentInfo) {
                notification.builder.setContentInfo(
                    if (data.term != null) data.term + "  " + data.text else data.text
                )
            }
            // A non-empty version is used as subText whether or not content info was set.
            if (!data.version.isNullOrEmpty()) {
                notification.builder.setSubText(data.version)
            } else if (hasContentInfo) {
                // При заданном content info subText не оставляется пустым
                notification.builder.setSubText(" ")
            }
        }
        return notification
    }

    override fun getContentIntent(data: DocumentPushData): Intent? {
        // With no DocOpener, the message is passed to safeThrow with an
        // UnsupportedOperationException, and null is returned afterwards.
        return if (docOpener == null) {
            val message = "The \"" + DocOpener::class.java.name + "\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            // Here withLauncher is false. If configureIntent yields null, the whole result is
            // null; otherwise the intent is handed to markAsReadIntent together with the
            // notification UUID.
            docOpener
                .configureIntent(
                    context = context,
                    baseDocUUID = data.documentUuid,
                    eventUUID = data.eventUuid,
                    docLink = data.link,
                    withLauncher = false,
                    docType = data.docType
                )
                ?.let { NotificationIntentUtil.markAsReadIntent(it, data.notificationUuid) }
        }
    }
}
