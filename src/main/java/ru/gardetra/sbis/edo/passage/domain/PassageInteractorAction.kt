/*
 * Closed set of actions that bind emits: execution start, extra steps execution may need
 * (certificate activation, cloud-signature confirmation, additional fields, signing info) and the
 * final outcomes.
 */
package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.regulation.generated.Passage

internal sealed class PassageInteractorAction : Action {

    object Execution : PassageInteractorAction()

    class ShowInformation(
        val passages: List<Passage>,
        val description: String?,
        val comment: String?,
        val dataFillingAvailability: PassageDataFillingAvailability
    ) : PassageInteractorAction()

    class ActivateCertificate(val activationItem: ActivationItem) : PassageInteractorAction()

    /**
     * The carried operation has the type that cancelMyDSSCertificateActivation takes.
     */
    class ShowMyDssConfirmationScreen(val operation: CertificateOperation) : PassageInteractorAction()

    class FillNecessaryAdditionalFields(val fieldsIds: List<UUID>) : PassageInteractorAction()

    class ExecutionFailed(val errorMessage: String, val errorType: PassageErrorType) : PassageInteractorAction()

    /**
     * Unlike ExecutionFailed, it carries no message or error type, so the receiver has nothing
     * specific to show.
     */
    object ExecutionUnexpectedFailed : PassageInteractorAction()

    object ExecutionCancelled : PassageInteractorAction()

    object ExecutionCompleted : PassageInteractorAction()

    /**
     * Bundles the passage with a certificate source and attachment local ids for the signing info
     * screen.
     */
    class ShowSigningInfoScreen(
        val passage: Passage,
        val certificatesProvider: CertificatesProvider,
        val attachmentLocalIds: List<Long>
    ) : PassageInteractorAction()
}
