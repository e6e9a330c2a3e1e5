package ru.gardetra.sbis.crypto_operation.decl

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс фичи подписания документов.
 *
 */
interface DocumentSignProvider : Feature {

    /**
     * Получить [Intent] для подписания документа.
     * @param context контекст.
     * @param isRemoteMode использовать удаленный сервис подписи.
     * @param documentId идентификатор документа.
     * @return [Intent] для открытия экрана подписи или null.
     */
    fun getDocumentSignIntent(context: Context, isRemoteMode: Boolean, documentId: UUID): Intent?
}
