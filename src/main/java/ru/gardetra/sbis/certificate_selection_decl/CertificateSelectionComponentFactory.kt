package ru.gardetra.sbis.certificate_selection_decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для работы с экземплярами компонента "Выбор сертификата"
 */
interface CertificateSelectionComponentFactory : Feature {

    /**
     * Получение экземпляра компонента "Выбор сертификата"
     *
     * @param owner владелец ViewModel, в хранилище которого добавится или получиться итоговый экземпляр компонента
     * @param certificatesProvider источник списка доступных для окружения сертификатов ЭП
     */
    fun getOrCreateCertificateSelectionComponent(
            owner: ViewModelStoreOwner,
            certificatesProvider: CertificatesProvider
    ): CertificateSelectionComponent
}
