package ru.gardetra.sbis.certificate_selection.component

import ru.gardetra.sbis.cryptography.generated.Certificate

/** Слушатель нажатий в рамках [CertificateSelectionComponent]. **/
interface CertificateSelectionClickListener {
    /** Нажали на текущий сертификат. **/
    fun onSelectedCertificateClicked()
    /** Нажали на ссылку. **/
    fun onLinkClicked(url: String)
    /** Нажали на конкретный сертификат в списке. **/
    fun onCertificateSelected(certificate: Certificate)
    /** Нажали на кнопку перезагрузки. **/
    fun onReloadCertificatesClicked()
}
