/*
 * Fallback PassageExecutor for when no real one applies. setup stores the listener.
 * startSinglePassage and execute report onUnexpectedException, and cancel reports onCancelled.
 * Every other member does nothing or returns an empty stub. Parcelize writes only
 * primary-constructor properties, and this class has none. An unparcelled copy therefore has no
 * listener until setup is called again.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Passage

/** Реализация прохождений "по умолчанию", которое сообщает об ошибке. */
@Parcelize
internal class NotFoundPassageExecutor : PassageExecutor {

    /**
     * Excluded from the parcel. Each instance, including one rebuilt from a parcel, creates its
     * own no-attachment stub.
     */
    @IgnoredOnParcel
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor =
        MassPassagesAttachmentsInteractor()

    /**
     * Null before setup, and calls made then silently do nothing.
     */
    private var listener: PassageExecutionListener? = null

    override fun setup(executionListener: PassageExecutionListener) {
        listener = executionListener
    }

    override suspend fun startSinglePassage() {
        listener?.onUnexpectedException()
    }

    /**
     * Subscribing registers nothing and returns EmptySubscription, so no cryptography event ever
     * reaches the caller.
     */
    override suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent {
        return object : OnCryptographyApiEventEvent() {
            override fun subscribe(callback: OnCryptographyApiEventCallback?): Subscription {
                return EmptySubscription
            }

            override fun hasSubscriptions(): Boolean = false

            override fun subscribeUnmanaged(callback: OnCryptographyApiEventCallback?) = Unit
        }
    }

    override suspend fun saveComment(comment: String) = Unit

    /**
     * The passage, certificate and pin are ignored. Any attempt to execute is reported as
     * unexpected.
     */
    override suspend fun execute(info: Passage, activeCertificate: Certificate?, pin: String?) {
        listener?.onUnexpectedException()
    }

    /**
     * This is the only path that reports a cancellation rather than an error.
     */
    override suspend fun cancel() {
        listener?.onCancelled()
    }

    override suspend fun cancelMyDSSCertificateActivation(operation: CertificateOperation) = Unit
}
