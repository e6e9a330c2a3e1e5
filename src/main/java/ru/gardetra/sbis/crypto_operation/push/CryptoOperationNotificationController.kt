/*
 * Decides, for each crypto-operation push, whether to show a notification or run the operation
 * silently, and builds the tap action for shown ones. The base controller gets a
 * CryptoOperationPushDataFactory, which turns each message into CryptoOperationPushData.
 * needToShow reads the operation id and certificate thumbprint from that data. If the certificate
 * allows automatic use and no PIN is needed right now, needToShow queues a CryptoOperationWorker
 * request in WorkManager and hides the push. Otherwise the push is shown according to the user's
 * notification-type setting. createIntentForSingle opens the document card when it can, and the
 * main activity otherwise.
 */
package ru.gardetra.sbis.crypto_operation.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.work.WorkManager

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.execution.CryptoOperationWorker
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificatesApi
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentFeature
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController

/**
 * Класс обработки нотификаций о подписи/расшифровке документа.
 */
class CryptoOperationNotificationController(
    context: Context,
    private val documentFeature: DocumentFeature?,
    private val certificatesApiProvider: DependencyProvider<MyCertificatesApi>,
    private val cryptoMobileApiProvider: DependencyProvider<CryptoMobileApi>,
) : GroupedNotificationController<CryptoOperationPushData>(
    context,
    CryptoOperationPushDataFactory()
) {
    override fun getContentCategory(): PushContentCategory = CryptoPushContentCategory()

    override fun getPluralsTitleRes(): Int = R.plurals.cryptoopr_notification_title

    override fun needToGroup(): Boolean = false

    override fun createIntentForSingle(data: CryptoOperationPushData, notificationId: Int): PendingIntent? {
        // Both ids must be present and non-empty, and documentFeature must be non-null, for the
        // document card to open; if any is missing, intent stays null.
        val operationId = data.documentUuid.takeIf { !it.isNullOrEmpty() }
        val opUuid = data.eventUuid.takeIf { !it.isNullOrEmpty() }

        var intent: Intent? = null
        if (operationId != null && opUuid != null) {
            val f = documentFeature
            if (f != null) {
                // UUID.fromString needs well-formed UUID text in both docUid and event_uuid.
                intent = f.createDocumentCardActivityIntent(
                    context,
                    WithUuidAndEventUuidArgs(
                        UUID.fromString(operationId),
                        UUID.fromString(opUuid),
                        "",
                        true
                    ),
                    AdditionalDocumentOpenArgs.Regular()
                )
            }
        }

        // A built document intent is wrapped by createIntentWithBackStack; a null intent falls
        // through to the main-activity pending intent, using the same content category and
        // notification id.
        return intent?.let {
            pushIntentHelper.createIntentWithBackStack(it, contentCategory, notificationId)
        } ?: pushIntentHelper.createMainActivityPendingIntent(contentCategory, notificationId)
    }

    override fun needToShow(data: CryptoOperationPushData): Boolean {
        // When UUIDUtils.fromString yields null, the push is neither shown nor queued, even if a
        // thumbprint is present.
        val operationId = UUIDUtils.fromString(data.operationId) ?: return false

        // Without a thumbprint the automatic path is skipped and only the preference below
        // decides.
        data.certificateThumbprint?.let { thumbprint ->
            val certificate = certificatesApiProvider.get().readByCertId(thumbprint)
            // Decision trace for a found certificate with auto usage enabled. If the container
            // needs no PIN, the operation is queued. If the container needs a PIN but the
            // thumbprint check says none is needed now, it is also queued. If a PIN is needed now,
            // the method falls through to the preference.
            if (certificate != null && certificate.isAutoUsageEnabled){
                if (isPinRequiredForContainer(certificate)) {
                    if (!isPinRequiredByThumbprint(certificate)) {
                        enqueueCryptoOperation(operationId)
                        return false
                    }
                } else {
                    enqueueCryptoOperation(operationId)
                    return false
                }
            }
        }

        // Reached when there is no thumbprint, the certificate is not found, auto usage is off, or
        // a PIN is needed now.
        return SharedPreferencesUtils.getShowPushForNotificationTypes(context)
    }

    /**
     * Положить foreground-операцию в очередь
     *
     * @param operationId идентификатор объекта операции для загрузки из сервиса
     */
    private fun enqueueCryptoOperation(operationId: UUID) {
        // Hands the operation to WorkManager using the request built by
        // CryptoOperationWorker.createRequest; the caller then returns false so no notification
        // appears.
        WorkManager
            .getInstance(context)
            .enqueue(CryptoOperationWorker.createRequest(operationId))
    }

    /**
     * Проверяет, нужно ли запрос пин-кода от ключ-контейнера
     *
     * @param certificate серификат контейнера
     */
    private fun isPinRequiredForContainer(certificate: MyCertificate): Boolean {
        // If the API throws and safeThrow returns, the result is true, so a failed check counts as
        // PIN required and the push is shown instead of queued.
        return try {
            cryptoMobileApiProvider.get().isNeedPinForContainer(certificate.keyContainerName)
        } catch (e: Exception) {
            e.safeThrow()
            true
        }
    }

    /**
     * Проверяет, нужен ли сейчас пин-код для контейнера по отпечатку сертификата
     *
     * @param certificate серификат контейнера
     */
    private fun isPinRequiredByThumbprint(certificate: MyCertificate): Boolean {
        // Same failure rule as the container check: an exception yields true, which blocks
        // automatic queuing.
        return try {
            cryptoMobileApiProvider.get().isNeedPinForContainerNowByThumbprint(certificate.thumbprint)
        } catch (e: Exception) {
            e.safeThrow()
            true
        }
    }
}
