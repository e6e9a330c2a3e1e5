package ru.gardetra.sbis.certificate_selection.router

import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability

/**
 * Интерфейс роутера компонента выбора сертификатов.
 */
interface CertificateSelectionRouter {

    /**
     * Отображает экран списка сертификатов.
     *
     * @param certificates Сертификаты, отображаемые на экране.
     * @param certificatesProvider Поставщик сертификатов.
     */
    fun showCertificateListScreen(
        certificates: CertificatesByAvailability,
        certificatesProvider: CertificatesProvider
    )
}
