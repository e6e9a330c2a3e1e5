package ru.gardetra.sbis.attachment.signing.decl

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс поставщика фрагмента, который отвечает за подписание сканируемых вложений.
 */
interface AttachmentsSigningProvider : Feature {

    /**
     * Создать [Fragment], предназначенный для подписи вложений.
     */
    fun getAttachmentsSigningFragment(
        blObjectName: String,
        uploadingFileUuid: List<String>,
        againSigning: Boolean
    ): Fragment
}
