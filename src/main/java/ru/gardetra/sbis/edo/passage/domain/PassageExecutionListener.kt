package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Слушатель процесса выполнения перехода.
 */
internal interface PassageExecutionListener {

    /** Началось выполнение согласования. */
    fun onExecution()

    /** Показать ошибку с текстом. */
    fun onRegularError(message: String, errorType: PassageErrorType)

    /** Необходимо обязательно заполнить комментарий или файлы. */
    fun onEmptyRequiredAdditionalFieldsError(errorMessages: List<UUID>)

    /** Необходимо выбрать согласование. */
    fun showPassageSelectionDialog(
        passages: List<Passage>,
        existingComment: String?,
        existingCorrectionComment: String?,
        fillingAvailability: PassageDataFillingAvailability,
    )

    /** Необходимо подписать документ. */
    fun showSigningInfoScreen(
        passage: Passage,
        certificatesProvider: CertificatesProvider,
        attachmentLocalIds: List<Long>
    )

    /**
     * Shows the dialog matching the info variant: Regular, MyDSS or MyDSSBySMS.
     */
    fun showCertificateActivationDialog(info: PassageCertificateActivationInfo)

    /** Получено согласование. */
    fun onCompleted()

    /** Процедуру прервали. */
    fun onCancelled()

    /**
     * message defaults to null, so an unexpected failure can be reported without any text.
     */
    fun onUnexpectedException(message: String? = null)
}
