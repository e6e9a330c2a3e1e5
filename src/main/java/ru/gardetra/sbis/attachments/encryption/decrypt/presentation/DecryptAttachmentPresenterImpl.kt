/*
 * Drives a dialog that either decrypts an encrypted attachment in place or downloads a decrypted
 * copy to open it, using a certificate or a typed password. Every transition is an assignment to
 * the state property, whose setter renders the new presentation state onto the attached view. The
 * access check during construction picks a waiting state or finishes. Confirm clicks then move to
 * DecryptionPS or DownloadingPS, and use case results or download callbacks move to FinishingPS or
 * back to a waiting state that carries an error. Decryption subscriptions live in one composite,
 * which onDestroy disposes.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import androidx.annotation.StringRes
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.encryption.R
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams.Action
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByCertificateRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByPasswordRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.models.property.EncryptedByCertificate
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * params fixes the encryption type and the action for the presenter's lifetime, so every branch
 * below reads them from there instead of keeping its own copy.
 */
internal class DecryptAttachmentPresenterImpl @Inject constructor(
    private val decryptUseCase: DecryptAttachmentUseCase,
    private val resourceProvider: ResourceProvider,
    private val params: DecryptAttachmentParams
) : DecryptAttachmentPresenter {

    /**
     * Collects the decryption subscriptions so onDestroy can cancel them; download updates are not
     * subscribed here and arrive through onDownloadStateChanged.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts as Undefined, which render ignores. Only assigning this property causes a full
     * render; mutating a state object in place, as onPasswordInputChanged does, does not.
     */
    private var state: DecryptAttachmentPS = Undefined
        set(value) {
            field = value
            // Rendering happens synchronously inside the assignment, so by the next statement the
            // view is already updated, or nothing happened if no view is attached.
            render(value)
        }
    private var view: DecryptAttachmentView? = null

    /**
     * Property initializers and init blocks run in declaration order. If this block moved above
     * the state declaration, the Undefined initializer would overwrite the state chosen by
     * checkAccess.
     */
    init {
        // No view is attached yet, so render does nothing here; the chosen state is shown when
        // attachView replays it.
        checkAccess()
    }

    override fun attachView(view: DecryptAttachmentView) {
        this.view = view
        // Replays the current state, for example the waiting state chosen during construction, or
        // the state reached while a recreated view was detached.
        render(state)
    }

    override fun detachView() {
        // Subscriptions keep running while detached; their results still change state and become
        // visible on the next attach.
        view = null
    }

    override fun onDestroy() {
        // After disposal, pending decryption results no longer reach the success or error
        // handlers.
        disposables.dispose()
    }

    override fun onPositiveBtnClick() {
        when (val type = params.encryptionType) {
            is EncryptedByCertificate -> confirmCertificate(type)
            is EncryptedByPassword -> confirmPassword(type)
        }
    }

    override fun onNegativeBtnClick() {
        // The default FinishingPS has an empty message and no success event, so render only closes
        // the dialog.
        state = FinishingPS()
    }

    override fun onPasswordInputChanged(password: String) {
        // Input only matters while waiting for a password; in every other state it is ignored.
        val stateWaitingPassword = state as? WaitingPasswordPS
        // The comparison skips redundant view updates when the same text is reported again, for
        // example after showPasswordInput restores it.
        if (stateWaitingPassword != null && stateWaitingPassword.password != password) {
            // Updates the state object in place without reassigning state, so no full render runs;
            // only the button and the error line below are touched.
            stateWaitingPassword.password = password
            view?.apply {
                // An empty password keeps confirmation disabled: clearing "abc" to "" disables the
                // button, and typing "a" enables it.
                changePositiveBtnEnabled(password.isNotEmpty())
                hideErrorMessage()
            }
        }
    }

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        when (state) {
            is DownloadCompleted -> {
                // this. is required because the parameter named state shadows the property;
                // completion closes the dialog with no toast and no success event.
                this.state = FinishingPS()
            }
            else -> {
                val errorMessage = when (state) {
                    is DownloadFailure -> state.cause.userMessage
                    is DownloadWaitingNetwork -> state.waitingNetworkMessage
                    else -> null
                }

                // Other download states yield null here, which leaves the presenter in
                // DownloadingPS.
                if (errorMessage != null) {
                    when (val type = params.encryptionType) {
                        is EncryptedByCertificate -> onCertificateDownloadError(type, errorMessage)
                        is EncryptedByPassword -> onPasswordDownloadError(type, errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Применение состояния презентера к вью.
     *
     * @param state состояние
     */
    private fun render(state: DecryptAttachmentPS) {
        // Without an attached view the state is only stored. Branches explicitly show and hide
        // widgets because a state can follow another, e.g. WaitingConfirmationPS after
        // DecryptionPS must hide the progress bar DecryptionPS showed.
        view?.let { view ->
            when (state) {
                is Undefined -> Unit

                is WaitingConfirmationPS -> {
                    view.hideProgressBar()
                    view.hideDownload()
                    view.showTitleAndDesc(state.title, state.description)
                    view.showPositiveNegativeBtns()
                    view.changePositiveBtnEnabled(true)
                    if (state.errorMessage.isNotEmpty()) {
                        view.showErrorMessage(state.errorMessage)
                    }
                }

                is WaitingPasswordPS -> {
                    view.hideProgressBar()
                    view.hideDownload()
                    view.showTitleAndDesc(state.title, state.description)
                    view.showPositiveNegativeBtns()
                    // Rebuilt from the stored password, so after a network error the typed text is
                    // restored and the button stays enabled.
                    view.changePositiveBtnEnabled(state.password.isNotEmpty())
                    view.showPasswordInput(state.password)
                    if (state.errorMessage.isNotEmpty()) {
                        view.showErrorMessage(state.errorMessage)
                    }
                }

                is DecryptionPS -> {
                    // The button is disabled while the use case runs, so a second click cannot
                    // start another decryption.
                    view.hidePasswordInput()
                    view.hideErrorMessage()
                    view.changePositiveBtnEnabled(false)
                    view.showProgressBar(getString(R.string.attachments_decryption))
                }

                is DownloadingPS -> {
                    view.changePositiveBtnEnabled(false)
                    // The confirm button stays disabled while downloading; only a download error
                    // that returns to a waiting state re-enables it.
                    view.showDownload(state.downloadRequest)
                }

                is FinishingPS -> {
                    // Order matters: the toast and the success event go out before finish closes
                    // the dialog. A successful decryption renders FinishingPS(success text, true),
                    // which gives a toast, then the success callback with params.attachmentId,
                    // then finish.
                    if (state.message.isNotEmpty()) {
                        view.showToast(state.message)
                    }
                    if (state.sendSuccessEvent) {
                        view.onAttachmentDecryptionSuccess(params.attachmentId)
                    }
                    view.finish()
                }
            }
        }
    }

    //region States
    /**
     * Создание состояния ожидания подтверждения расшифровки/загрузки вложения.
     *
     * @param errorMessage текст ошибки
     * @return состояние ожидания подтверждения вложения
     */
    private fun createConfirmationState(errorMessage: String = ""): WaitingConfirmationPS {
        // Both actions build the same state shape and differ only in title and description; an
        // empty errorMessage means no error is shown.
        return when (params.action) {
            Action.DECRYPT ->
                WaitingConfirmationPS(
                    title = getString(R.string.attachments_decrypt_title),
                    description = getString(R.string.attachments_decrypt_desc),
                    errorMessage = errorMessage
                )

            Action.DOWNLOAD ->
                WaitingConfirmationPS(
                    title = getString(R.string.attachments_open_decrypted_title),
                    description = getString(R.string.attachments_open_decrypted_desc),
                    errorMessage = errorMessage
                )
        }
    }

    /**
     * Создание состояния ожидания ввода пароля для расшифровки/загрузки вложения.
     *
     * @param password пароль
     * @param errorMessage текст ошибки
     * @return состояние ожидания ввода пароля
     */
    private fun createPasswordState(
        password: String = "",
        errorMessage: String = ""
    ): WaitingPasswordPS {
        // Chooses texts the same way as createConfirmationState; the defaults give an empty field
        // and no error, as used by the initial access check.
        return when (params.action) {
            Action.DECRYPT ->
                WaitingPasswordPS(
                    title = getString(R.string.attachments_decrypt_title),
                    description = getString(R.string.attachments_decrypt_desc),
                    password = password,
                    errorMessage = errorMessage
                )

            Action.DOWNLOAD ->
                WaitingPasswordPS(
                    title = getString(R.string.attachments_open_decrypted_title),
                    description = getString(R.string.attachments_open_decrypted_desc),
                    password = password,
                    errorMessage = errorMessage
                )
        }
    }

    /**
     * Создание модели для загрузки вложения.
     */
    private fun createDownloadModel(type: EncryptionType): AttachmentDownloadModel {
        // The download identity comes from params: attachment id, title and source file name.
        return AttachmentDownloadModel(
            attachmentId = params.attachmentId,
            attachmentTitle = params.attachmentTitle,
            sourceFileName = params.attachmentFileName
        )
    }
    //endregion

    //region Decryption
    private fun confirmCertificate(certificate: EncryptedByCertificate) {
        // Ignores clicks outside WaitingConfirmationPS, such as a second click while DecryptionPS
        // is active.
        if (state !is WaitingConfirmationPS) return
        when (params.action) {
            Action.DECRYPT -> decryptByCertificate(certificate)
            Action.DOWNLOAD -> downloadByCertificate(certificate)
        }
    }

    /**
     * Расшифровка вложения с помощью сертификата.
     *
     * @param certificate сертификат
     */
    private fun decryptByCertificate(certificate: EncryptedByCertificate) {
        // Set before subscribing: a use case that signalled synchronously would otherwise have its
        // result state overwritten by DecryptionPS.
        state = DecryptionPS
        disposables.add(
            decryptUseCase.decryptByCertificate(
                blObjectName = params.blObjectName,
                attachmentId = params.attachmentId,
                certificate = certificate.certificate
            )
                .subscribe(
                    { onCertificateDecryptionSuccess() },
                    { onDecryptionError(it) }
                )
        )
    }

    /**
     * Обработка успшеной расшифровки вложения с помощью сертификата.
     */
    private fun onCertificateDecryptionSuccess() {
        // Success shows a toast and sends the success event before the dialog closes.
        state = FinishingPS(getString(R.string.attachments_decrypted_successfully), true)
    }

    /**
     * Обработка ошибки при расшифровке вложения.
     *
     * @param e ошибка
     */
    private fun onDecryptionError(e: Throwable) {
        // Returns to certificate confirmation. Network errors and other errors get fixed texts,
        // and an AttachmentException supplies its own user message.
        state = createConfirmationState(
            when (e) {
                is NetworkException -> getString(R.string.attachments_decrypt_network_error)
                is AttachmentException -> e.errorUserMessage
                else -> getString(R.string.attachments_decrypt_unknown_error)
            }
        )
    }

    /**
     * Загрузка вложения, расшифрованного по сертификату.
     *
     * @param certificate сертификат
     */
    private fun downloadByCertificate(certificate: EncryptedByCertificate) {
        // If the certificate value is null or empty, no request is built and the dialog stays in
        // confirmation with a not-found error.
        val certificateValue = certificate.certificate
        when {
            certificateValue.isNullOrEmpty() -> showCertificateNotFound()
            else ->
                DownloadDecryptByCertificateRequest(
                    model = createDownloadModel(certificate),
                    blObjectName = params.blObjectName,
                    certificate = certificateValue,
                    actionType = AttachmentLocalActionType.OPEN
                ).let { state = DownloadingPS(it) }
        }
    }

    /**
     * Unlike confirmCertificate, a click outside WaitingPasswordPS counts as a programming error:
     * it throws in debug builds and is only logged otherwise, and then the click is ignored.
     */
    private fun confirmPassword(password: EncryptedByPassword) {
        val stateWaitingPassword = state as? WaitingPasswordPS
        if (stateWaitingPassword == null) {
            val e = IllegalStateException("Presenter state is not ${WaitingPasswordPS::class.java}")
            if (isDebug()) {
                throw e
            } else {
                Timber.e(e)
            }
            return
        }
        when (params.action) {
            // Uses the text typed so far, which onPasswordInputChanged keeps in the state object.
            Action.DECRYPT -> decryptByPassword(password, stateWaitingPassword.password)
            Action.DOWNLOAD -> downloadByPassword(password, stateWaitingPassword.password)
        }
    }

    /**
     * Расшифровка вложения с помощью пароля.
     *
     * @param password пароль
     */
    private fun decryptByPassword(password: EncryptedByPassword, passwordValue: String) {
        // Set before subscribing for the same reason as in decryptByCertificate.
        state = DecryptionPS
        disposables.add(
            decryptUseCase.decryptByPassword(
                blObjectName = params.blObjectName,
                attachmentId = params.attachmentId,
                password = passwordValue
            )
                .subscribe(
                    { onPasswordDecryptionSuccess() },
                    { onPasswordDecryptionError(passwordValue, it) }
                )
        )
    }

    /**
     * Обработка успшеной расшифровки вложения с помощью пароля.
     */
    private fun onPasswordDecryptionSuccess() {
        state = FinishingPS(getString(R.string.attachments_decrypted_successfully), true)
    }

    /**
     * Обработка ошибки при расшифровке файла.
     *
     * @param password пароль
     * @param e ошибка
     */
    private fun onPasswordDecryptionError(password: String, e: Throwable) {
        // Network and other errors keep the typed password so the user can retry as is. An
        // AttachmentException is reported as a wrong password and clears the field, which leaves
        // the button disabled until new input.
        state = when (e) {
            is NetworkException ->
                createPasswordState(
                    password,
                    errorMessage =
                    getString(R.string.attachments_decrypt_network_error)
                )

            is AttachmentException ->
                createPasswordState(
                    errorMessage =
                    getString(R.string.attachments_decrypt_incorrect_password_error)
                )

            else ->
                createPasswordState(
                    password,
                    errorMessage =
                    getString(R.string.attachments_decrypt_unknown_error)
                )
        }
    }

    /**
     * Загрузка вложения, расшифрованного по паролю.
     *
     * @param password пароль
     */
    private fun downloadByPassword(password: EncryptedByPassword, passwordValue: String) {
        // Reached through the confirm button, which render disables while the stored password is
        // empty.
        DownloadDecryptByPasswordRequest(
            model = createDownloadModel(password),
            blObjectName = params.blObjectName,
            password = passwordValue,
            actionType = AttachmentLocalActionType.OPEN
        ).let { state = DownloadingPS(it) }
    }

    /**
     * Обработка ошибки загрузки вложения, зашифрованного по сертификату.
     *
     * @param certificate сертификат
     * @param errorMessage текст ошибки
     */
    private fun onCertificateDownloadError(certificate: EncryptedByCertificate, errorMessage: String) {
        // Returns to certificate confirmation carrying the download state's message, so the user
        // can try again.
        state = createConfirmationState(errorMessage)
    }

    /**
     * Обработка ошибки загрузки вложения, зашифрованного по паролю.
     *
     * @param password информация о вложении
     * @param errorMessage текст ошибки
     */
    private fun onPasswordDownloadError(password: EncryptedByPassword, errorMessage: String) {
        // Unlike network errors during decryption, any download error clears the typed password.
        state = createPasswordState(errorMessage = errorMessage)
    }
    //endregion

    //region Access
    /**
     * Показать состояние ожидания подтверждения вложения, с текстом ошибки об отсутсвии сертификата
     */
    private fun showCertificateNotFound() {
        // Keeps the dialog open so the message stays visible; the confirm button remains enabled
        // for another attempt.
        state = createConfirmationState(getString(R.string.attachments_decrypt_certificate_not_found))
    }

    /**
     * Показать состояние завершения с сообщением о недостаточных правах доступа
     */
    private fun showInsufficientRights() {
        // Closes the dialog with a toast and no success event; when this runs from init, the toast
        // appears only once a view is attached.
        state = FinishingPS(
            getString(R.string.attachments_decrypt_insufficient_rights),
            sendSuccessEvent = false
        )
    }

    /**
     * Проверка прав доступа к вложению, расшифрованному с помощью сертификата.
     *
     * @param certificate информация о вложении
     */
    private fun checkCertificateAccess(certificate: EncryptedByCertificate) {
        when {
            // && binds tighter than ||, so this reads (DECRYPT and canDecrypt) or (DOWNLOAD and
            // canView). For example, DOWNLOAD with canDecrypt true but canView false is denied.
            params.action == Action.DECRYPT && certificate.canDecrypt
                    || params.action == Action.DOWNLOAD && certificate.canView ->
                state = createConfirmationState()
            else -> showInsufficientRights()
        }
    }

    /**
     * Проверка прав доступа к вложению, расшифрованному с помощью пароля.
     *
     * @param password информация о вложении
     */
    private fun checkPasswordAccess(password: EncryptedByPassword) {
        when {
            // Same rule as the certificate check, but success leads to the password prompt with an
            // empty field.
            params.action == Action.DECRYPT && password.canDecrypt
                    || params.action == Action.DOWNLOAD && password.canView ->
                state = createPasswordState()
            else -> showInsufficientRights()
        }
    }

    /**
     * Проверка прав доступа к вложению.
     */
    private fun checkAccess() {
        // Chooses the first state: a waiting state when the right needed for params.action is
        // present, otherwise finishing with an insufficient-rights toast.
        when (val type = params.encryptionType) {
            is EncryptedByCertificate -> checkCertificateAccess(type)
            is EncryptedByPassword -> checkPasswordAccess(type)
        }
    }
    //endregion

    /**
     * Получение строки по идентификатору ресурса
     * @param id идентификатор ресурса
     */
    private fun getString(@StringRes id: Int) = resourceProvider.getString(id)
}
