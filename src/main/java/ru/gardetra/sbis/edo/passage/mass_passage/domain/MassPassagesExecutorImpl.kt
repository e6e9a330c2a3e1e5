/*
 * Bridges a generated mass-passage controller to two UI listeners. Callers invoke suspend methods
 * that run controller calls on the IO dispatcher through safeOperationCall, and the controller
 * calls back the UI methods inherited from UiMassPassagesListener, which are forwarded to the
 * mass-passage listener, the passage listener, or both. At construction each instance registers
 * itself in a companion map under its session key, so a parcelable Provider that carries only the
 * key can find the live executor later; release removes the entry.
 * setup(MassPassagesExecutionListener) hands out such a Provider, while the
 * PassageExecutionListener is attached by the other setup overload.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesCloudMethodConfig
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory
import ru.gardetra.sbis.edo.passage.domain.PassageCertificateActivationInfo
import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.domain.cancelMyDSSCertificateActivation
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.mobile.docflow.generated.ActivationInfo
import ru.gardetra.sbis.mobile.docflow.generated.CloudMethodConfig
import ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo
import ru.gardetra.sbis.mobile.docflow.generated.FinishedDialogInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.mobile.docflow.generated.StatisticsFilter
import ru.gardetra.sbis.mobile.docflow.generated.UiMassPassagesListener
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Расширение интерфейса PassageExecutor для массового исполнения
 * для работы с контроллером MassPassagesOperation
 *
 */
@Parcelize
internal class MassPassagesExecutorImpl @Inject constructor(
    private val cryptographyApiFactory: ControllerFactory<CryptographyApi>,
    private val config: MassPassagesConfig,
    private val sessionKey: UUID
) : UiMassPassagesListener(), MassPassagesExecutor, PassageExecutor {

    /**
     * Контроллер массового исполнения.
     */
    private val operation: MassPassagesOperation

    /**
     * Created on first use, so an executor that never listens for cryptography events or cancels a
     * certificate activation never builds this controller.
     */
    private val cryptographyApi by lazy { cryptographyApiFactory.createController() }

    /**
     * Both listeners start null and are filled only by the two setup overloads; until then
     * callbacks reach nobody beyond a safeThrow report.
     */
    private var massPassagesListener: MassPassagesExecutionListener? = null
    private var passageListener: PassageExecutionListener? = null

    init {
        // This instance is handed to the controller as its UI listener, at a point where neither
        // listener field has been set yet.
        operation = MassPassagesOperation.create(config.toGeneratedConfig(), this)
        // Makes the executor reachable by sessionKey; a second executor built with the same key
        // replaces the first one in the map.
        Companion.register(sessionKey, this)
    }

    @IgnoredOnParcel
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor = MassPassagesAttachmentsInteractor()

    override suspend fun cancel() {
        // do nothing
    }

    override suspend fun execute(passage: Passage, certificate: Certificate?, comment: String?) {
        // The certificate argument is not passed on; only the passage and the comment reach the
        // controller.
        safeOperationCall {
            it.executePassage(passage, comment)
        }
    }

    override fun hideProgressDialog() {
        getMassPassagesListener()?.onPassagesStopped()
    }

    override suspend fun listenOnCryptographyEvent() = withContext(Dispatchers.IO) {
        cryptographyApi.onCryptographyApiEvent()
    }

    @DelicateCoroutinesApi
    override suspend fun cancelMyDSSCertificateActivation(operation: CertificateOperation) {
        cancelMyDSSCertificateActivation(cryptographyApi, operation)
    }

    override suspend fun saveComment(comment: String) {
        // do nothing
    }

    override suspend fun processSelectedStatistics(statistics: List<Long>) {
        safeOperationCall {
            // The controller receives a new ArrayList copy rather than the caller's list.
            it.processSelectedStatistics(ArrayList(statistics))
        }
    }

    override suspend fun cancelOperation() {
        safeOperationCall {
            it.cancelOperation()
        }
    }

    override suspend fun interruptOperation() {
        safeOperationCall {
            it.interruptOperation()
        }
    }

    override suspend fun showFailedPassageDocuments() {
        safeOperationCall {
            it.showFailedDocuments()
        }
    }

    override suspend fun skipFailedPassageDocuments() {
        safeOperationCall {
            it.skipFailedDocuments()
        }
    }

    override suspend fun setup(listener: MassPassagesExecutionListener) {
        listener.apply {
            massPassagesListener = this
            // The provider holds only the session key, so it resolves to this executor only while
            // the executor stays registered.
            onPassageExecutorPrepared(Provider(sessionKey))
        }
    }

    override suspend fun startSinglePassage() {
        // do nothing
    }

    override suspend fun startMassPassages() {
        safeOperationCall {
            // A mass run starts by asking the controller to prepare statistics with a
            // default-constructed filter.
            it.prepareStatistics(StatisticsFilter())
        }
    }

    override suspend fun release() {
        // Only the registry entry is dropped; the controller and listeners are left as they are,
        // and later Provider lookups for this key fall back to NotFoundPassageExecutor.
        unregister(sessionKey)
    }

    override fun setup(executionListener: PassageExecutionListener) {
        passageListener = executionListener
    }

    override fun showCertificateActivationDialog(info: ActivationInfo) {
        val activationInfo = PassageCertificateActivationInfo.createFrom(
                info.certificate,
                info.certOperation
        )
        // createFrom can return null for the given certificate and operation, in which case the
        // passage listener gets onUnexpectedException instead of a dialog.
        if (activationInfo != null) {
            getPassageListener()?.showCertificateActivationDialog(activationInfo)
        } else {
            getPassageListener()?.onUnexpectedException()
        }
    }

    override fun showFailedDocumentsDialog(info: FailedDocumentsInfo) {
        getMassPassagesListener()?.onPassagesFailed(info)
    }

    override fun showOperationFinishedDialog(info: FinishedDialogInfo) {
        // Only the processed-document count of the finished info is passed on, converted to Int.
        getMassPassagesListener()?.onCompleted(info.processedDocsCount.toInt())
    }

    override fun showPassageSelectionDialog(info: MassPassagesInfo) {
        // Both listeners are notified: the mass listener gets the whole info, while the passage
        // listener gets the passage list and comment, no certificate, and data filling marked
        // Available(false).
        getMassPassagesListener()?.onPassagePrepared(info)
        getPassageListener()?.showPassageSelectionDialog(
                info.passages,
                null,
                info.comment,
                PassageDataFillingAvailability.Available(false)
        )
    }

    override fun showProgressDialog() {
        getMassPassagesListener()?.onPassagesStarted()
    }

    override fun showStatisticsDialog(info: UiStatisticsInfo) {
        getMassPassagesListener()?.onStatisticsPrepared(info)
    }

    /**
     * Runs the controller call on the IO dispatcher and turns any Exception into UI feedback: a
     * NetworkException shows the no-internet error, anything else the unexpected error, and either
     * way onCompleted(0) closes the flow. With no mass listener set, the exception goes no further
     * than the safeThrow report made by the listener lookup.
     */
    private suspend fun safeOperationCall(함수형: (MassPassagesOperation) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                함수형(operation)
            } catch (ex: Exception) {
                val listener = getMassPassagesListener() ?: return@withContext
                if (ex is NetworkException) {
                    listener.showNoInternetError()
                } else {
                    listener.showUnexpectedError()
                }
                listener.onCompleted(0)
            }
        }
    }

    /**
     * Returns the field as is; when it is null, safeThrow receives an IllegalStateException and
     * null is still returned unless safeThrow itself throws, which is why every caller uses a safe
     * call.
     */
    private fun getMassPassagesListener(): MassPassagesExecutionListener? {
        return massPassagesListener.also {
            if (it == null) {
                safeThrow(IllegalStateException("MassPassagesExecutionListener was null"))
            }
        }
    }

    private fun getPassageListener(): PassageExecutionListener? {
        return passageListener.also {
            if (it == null) {
                safeThrow(IllegalStateException("PassageExecutionListener was null"))
            }
        }
    }

    @Parcelize
    class Provider internal constructor(private val sessionKey: UUID) : PassageExecutorProvider {
        /**
         * When the key is not registered, safeThrow reports it and a NotFoundPassageExecutor is
         * returned in place of null.
         */
        override fun getPassageExecutor(): PassageExecutor {
            return findExecutor(sessionKey) ?: run {
                safeThrow(IllegalStateException("MassPassagesOperation not found "))
                NotFoundPassageExecutor()
            }
        }
    }

    companion object {
        /**
         * Process-wide registry keyed by session key, holding each executor until unregister is
         * called for its key.
         */
        private val executors: MutableMap<UUID, MassPassagesExecutorImpl> = mutableMapOf()

        fun findExecutor(key: UUID): MassPassagesExecutorImpl? {
            return executors[key]
        }

        fun unregister(key: UUID) {
            executors.remove(key)
        }

        private fun register(key: UUID, executor: MassPassagesExecutorImpl) {
            executors[key] = executor
        }
    }
}

private fun MassPassagesCloudMethodConfig.toGeneratedConfig() = with(this) {
    // versionApi is optional: null stays null, any other value is converted to Long.
    CloudMethodConfig(blObjectName, methodName, versionApi?.toLong())
}

/**
 * The statistics method config goes first and the ids method config second, matching the generated
 * constructor's argument order.
 */
private fun MassPassagesConfig.toGeneratedConfig() = ru.gardetra.sbis.mobile.docflow.generated.MassPassagesConfig(
        getStatisticsCloudMethodConfig.toGeneratedConfig(),
        getIdsCloudMethodConfig.toGeneratedConfig()
)
