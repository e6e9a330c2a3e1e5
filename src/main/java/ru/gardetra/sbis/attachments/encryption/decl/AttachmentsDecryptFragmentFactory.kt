package ru.gardetra.sbis.attachments.encryption.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента расшифровки зашифрованных вложений.
 */
interface AttachmentsDecryptFragmentFactory : Feature {

    /**
     * Создать фрагмент расшифровки зашифрованных вложений.
     *
     * @param params параметры для расшифровки вложений
     * @return фрагмент расшифровки зашифрованных вложений.
     */
    fun createDecryptFragment(params: DecryptAttachmentParams): Fragment
}
