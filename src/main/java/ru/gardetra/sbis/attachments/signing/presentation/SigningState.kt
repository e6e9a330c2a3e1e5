/*
 * Closed set of signing flow states: the object cases carry no data, ActivationRequired and
 * ActivationSuccess carry an ActivationItem, MyDssConfirmationRequired carries a
 * CertificateOperation, and Error carries its message.
 */
package ru.gardetra.sbis.attachments.signing.presentation

import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

internal sealed class SigningState {

    object PerformingStarted : SigningState()

    /**
     * Plain classes compare by identity, so two states with equal payloads are not equal.
     */
    class ActivationRequired(val activationItem: ActivationItem): SigningState()

    object ActivationStarted: SigningState()

    class ActivationSuccess(val activationItem: ActivationItem): SigningState()

    object ActivationClosed: SigningState()

    class MyDssConfirmationRequired(val operation: CertificateOperation): SigningState()

    object MyDssConfirmationCanceled: SigningState()

    object Completed : SigningState()

    object SigningClosed: SigningState()

    class Error(val errorMessage: String) : SigningState()
}
