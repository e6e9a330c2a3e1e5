package ru.gardetra.sbis.attachment.signing.decl

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интентов, отвечающих за подписание результатов сканирования.
 */
interface AttachmentsSigningIntentFactory : Feature {

    /**
     * Создать [Intent], отвечающий за переход к экрану подписи сканированных вложений.
     *
     * @param context           контекст.
     * @param blObjectName      локальный идентификатор сущности.
     * @param uploadingFileUuid список идентификаторов загружаемых вложений.
     */
    fun newAttachmentSigningActivityIntent(
        context: Context,
        blObjectName: String,
        uploadingFileUuid: List<String>
    ): Intent
}
