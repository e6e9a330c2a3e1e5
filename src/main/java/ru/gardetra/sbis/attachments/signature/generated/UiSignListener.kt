package ru.gardetra.sbis.attachments.signature.generated

import java.util.ArrayList
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * Слушатель хода подписания вложений: контроллер просит показать выбор сертификата, его активацию
 * или подтверждение DSS-операции.
 */
interface UiSignListener {

    fun drawCertificateChooseDialog(certificates: ArrayList<Certificate>)

    fun drawDssCertificateActivationDialog(operation: CertificateOperation)

    fun drawCertificateActivationDialog(certificate: Certificate)
}
