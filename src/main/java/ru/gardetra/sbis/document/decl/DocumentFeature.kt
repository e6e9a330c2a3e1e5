package ru.gardetra.sbis.document.decl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт фичи документа.
 */
interface DocumentFeature : Feature {
    /**
     * Интент для открытия документа.
     * @param context Контекст.
     * @param documentOpenArgs Аргументы открытия документа.
     * @param additionalArgs Дополнительные аргументы.
     * @return Интент для открытия документа.
     */
    fun createDocumentCardActivityIntent(
        context: Context,
        documentOpenArgs: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Intent

    /**
     * Фрагмент для открытия документа.
     * @param documentOpenArgs Аргументы открытия документа.
     * @param additionalArgs Дополнительные аргументы.
     * @return Фрагмент для открытия документа.
     */
    fun createDocumentCardFragment(
        documentOpenArgs: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Fragment
}
