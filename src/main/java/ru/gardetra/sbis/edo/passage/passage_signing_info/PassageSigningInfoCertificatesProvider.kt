/*
 * Loads the certificates that can sign one passage of a given document version and sorts them into
 * availability groups. loadCertificates asks a lazily created controller for the certificates and
 * wraps either the grouped sets or a mapped error in a CertificatesLoadingResult. The class is
 * Parcelable, so it can travel inside PassageSigningInfoArgs.
 */
package ru.gardetra.sbis.edo.passage.passage_signing_info

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingError
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingResult
import ru.gardetra.sbis.desktop.bincontent.generated.NoInternetConnectionException
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Поставщик для выборки сертификатов, доступных для подписания, для реестров переходов.
 *
 * @property iPassageFactory            провайдер рабочего процесса модуля.
 * @property documentId                 идентификатор документа
 * @property documentVersion            Версия документа.
 * @property passage                    Проверяемый на подпись протокол.
 */
@Parcelize
internal class PassageSigningInfoCertificatesProvider(
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val documentId: Long,
    private val documentVersion: Long,
    private val passage: Passage
) : CertificatesProvider {

    /**
     * Created on the first load and reused after that. It is not a constructor property, so it is
     * not parcelled, and each unparcelled copy builds its own controller.
     */
    private val passageController by lazy {
        iPassageFactory.createController()
    }

    /**
     * The controller call runs on Dispatchers.IO rather than on the caller's dispatcher.
     */
    override suspend fun loadCertificates(): CertificatesLoadingResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val certificates = passageController.getCertsForSign(documentId, documentVersion, passage)
                CertificatesLoadingResult.Success(groupCertificatesByAvailability(certificates))
            } catch (e: NoInternetConnectionException) {
                CertificatesLoadingResult.Failure(CertificatesLoadingError.NoInternetConnection())
            } catch (e: SbisException) {
                CertificatesLoadingResult.Failure(CertificatesLoadingError.Common(e.errorUserMessage))
            }
        }

    /**
     * Each list becomes a set, which drops duplicates. The unacceptable list goes to
     * unavailableOther.
     */
    private fun groupCertificatesByAvailability(sign: CertsForSign): CertificatesByAvailability =
        CertificatesByAvailability(
            available = sign.acceptable.toSet(),
            unavailableNotInserted = sign.unavailable.toSet(),
            unavailableOther = sign.unacceptable.toSet()
        )
}
