package ru.gardetra.sbis.certificate_copying.domain

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича фрагмента копирования сертификата.
 */
interface CertificateCopyingProvider : Feature {

    /**
     * Получение фрагмента экрана копирования сертификатов.
     *
     * @param copyingInfo Данные для настройки сценариев копирования.
     */
    fun getCertificateCopyingFragment(copyingInfo: CopyingInfo): Fragment
}
