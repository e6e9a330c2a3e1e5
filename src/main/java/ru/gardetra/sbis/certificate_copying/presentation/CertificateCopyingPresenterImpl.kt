/*
 * Runs the copying flow as a sequence driven by copyingInfo and copyingParams. Construction
 * decides what must load first: certificates and refresh events for AndroidToMultipleZips with an
 * empty list, and featured scenarios for Undefined. attachView or a load callback then calls
 * proceedCopying, which shows a prepare dialog. From there the path is: Continue, then
 * requestFiles opens the pickers, onLocalFileSelected stores the URIs, the password dialog opens,
 * and the interactor imports or exports, ending in handleOperationResult. Every failure goes
 * through onCopyingError, which maps it with createException and deletes the created export files
 * unless the password was wrong.
 */
package ru.gardetra.sbis.certificate_copying.presentation

import android.net.Uri
import android.provider.DocumentsContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.data.CertificateImportResult
import ru.gardetra.sbis.certificate_copying.data.CopyingException.CanceledByUser
import ru.gardetra.sbis.certificate_copying.data.CopyingException.General
import ru.gardetra.sbis.certificate_copying.data.CopyingException.NothingToCopy
import ru.gardetra.sbis.certificate_copying.data.CopyingException.WrongPassword
import ru.gardetra.sbis.certificate_copying.data.LocalCopyingParams
import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingInteractor
import ru.gardetra.sbis.certificate_copying.domain.CertificateListInteractor
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.data.Direction
import ru.gardetra.sbis.certificate_copying_decl.data.FileType.Zip
import ru.gardetra.sbis.certificate_copying_decl.data.Method
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * The scenario and certificates inside copyingInfo are reassigned during the flow, and the view
 * receives that same updated object in handleOperationResult.
 */
class CertificateCopyingPresenterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val certificateListInteractor: CertificateListInteractor,
    private val certificateCopyingInteractor: CertificateCopyingInteractor,
    private var copyingInfo: CopyingInfo
) : CertificateCopyingPresenter {

    /**
     * This is null while detached. Every view call uses safe calls, so events that arrive then are
     * dropped.
     */
    private var view: CertificateCopyingView? = null
    private val disposables = CompositeDisposable()
    /**
     * The same default filter is used for both the initial list and refreshes.
     */
    private val contractorFilter: ContractorFilter = ContractorFilter()
    /**
     * Stays false until the featured-scenario load ends. This keeps attachView from proceeding
     * with an undefined scenario before allowedScenarios is complete.
     */
    private var scenariosLoaded = false
    private val featuredScenarios = mutableSetOf<String>()
    /**
     * Holds one entry per certificate being copied. Each uri is null until a picker result fills
     * it in.
     */
    private var copyingParams: MutableList<LocalCopyingParams> = mutableListOf()
    /**
     * Kept so that detachView can disable event delivery.
     */
    private var refreshSubscription: Subscription? = null

    override fun attachView(view: CertificateCopyingView) {
        this.view = view
        // There are three cases. If certificates exist and the scenario is known, or the featured
        // scenarios have loaded, copying proceeds. If there are no certificates and the scenario
        // is undefined, a general error is reported. Otherwise nothing happens here, and a later
        // load callback may call proceedCopying.
        if (copyingInfo.certificates.isNotEmpty()
            && (scenariosLoaded || copyingInfo.scenario !is CopyingScenario.Undefined)) {
            proceedCopying()
        } else if (copyingInfo.certificates.isEmpty() && copyingInfo.scenario is CopyingScenario.Undefined) {
            onCopyingError(General())
        }
    }

    init {
        // Kotlin runs initializers in textual order, so the fields above already exist when this
        // block starts loading.
        when (copyingInfo.scenario) {
            is CopyingScenario.AndroidToMultipleZips -> {
                if (copyingInfo.certificates.isEmpty()) {
                    subscribeToRefreshEvents()
                }
            }
            is CopyingScenario.Undefined -> {
                loadFeaturedScenarios()
            }
            else -> Unit
        }
    }

    private fun loadFeaturedScenarios() {
        // From here until doFinally runs, attachView will not proceed for an undefined scenario.
        scenariosLoaded = false
        disposables.add(
            certificateCopyingInteractor.getAvailableFeaturedScenarios()
                .doOnSubscribe { showLoadingProgress() }
                .doFinally {
                    // doFinally runs after success or error, so a failed load still proceeds,
                    // using only the base scenarios.
                    scenariosLoaded = true
                    // If no view is attached yet, attachView proceeds later because
                    // scenariosLoaded is now true.
                    view?.run {
                        setProgressVisibility(false)
                        proceedCopying()
                    }
                }
                .subscribe({ addFeaturedScenarios(it) }, { logError(it) })
        )
    }

    override fun onCopyingCanceled() {
        // The create-document pickers may already have made export files, so they are removed on
        // cancel. Import leaves the user's files alone.
        if (copyingInfo.scenario.direction is Direction.Export) {
            deleteFiles(copyingParams.mapNotNull { it.uri })
        }
        view?.handleOperationResult(copyingInfo, CanceledByUser())
    }

    override fun onDestroy() {
        disposables.dispose()
        // The subscription itself is disabled in detachView. Here only the reference is dropped.
        refreshSubscription = null
    }

    override fun onLocalFileSelected(result: Boolean, uri: Uri?) {
        // Выбор файла в системном диалоге отменен.
        if (!result) {
            onCopyingCanceled()
            return
        }

        // uri не может быть null.
        if (uri == null) {
            onCopyingError(General())
            return
        }

        when (copyingInfo.scenario.direction) {
            // В uri содержится путь к файлу с сертификатом, запрашиваем пароль к архиву, в котором хранится сертификат.
            is Direction.Import -> {
                // requestFiles adds exactly one entry for import. If the list is empty, the
                // assignment is skipped, the check below sees null, and a general error is
                // reported.
                copyingParams.firstOrNull()?.uri = uri
                if (copyingParams.firstOrNull()?.uri != null) {
                    view?.showPasswordDialog(copyingInfo.scenario.direction)
                } else {
                    onCopyingError(General())
                }
            }
            // В uri содержится путь к файлу, куда будет сохранен ключ.
            is Direction.Export -> {
                // Picker results fill entries from the end. With three certificates, the first URI
                // fills index 2, the next fills index 1, then index 0. The password dialog is
                // requested when the filled index equals the last certificate index.
                val indexOfLastRequestedParams = copyingParams.indexOfLast { it.uri == null }
                if (indexOfLastRequestedParams != -1) {
                    copyingParams[indexOfLastRequestedParams].uri = uri
                    if (indexOfLastRequestedParams == copyingInfo.certificates.lastIndex) {
                        view?.showPasswordDialog(copyingInfo.scenario.direction)
                    }
                } else {
                    // No null slot is left, so this URI has no pending entry to fill.
                    Timber.e("Сертификат не может быть null")
                    onCopyingError(
                        General(),
                        copyingParams.mapNotNull { it.uri }
                    )
                }
            }
        }
    }

    override fun onPasswordEntered(password: String?) {
        // Для импорта и экспорта требуется пароль.
        if (password.isNullOrBlank()) {
            // A blank or null password is treated as wrong. That keeps any created files and makes
            // the view ask for the password again.
            view?.handleOperationResult(copyingInfo, WrongPassword())
            return
        }

        when (copyingInfo.scenario.direction) {
            is Direction.Import -> importFromFile(password)
            is Direction.Export -> exportToZip(password)
        }
    }

    override fun onPrepareDialogItemClick(selectedItem: Int?) {
        // The ids come from the button maps built for showPrepareDialog. null or any other value
        // counts as a general error.
        when (selectedItem) {
            // Операция отменена.
            BUTTON_CANCEL_ID -> onCopyingCanceled()
            // Продолжаем процесс копирования.
            BUTTON_CONTINUE_ID -> {
                if (copyingInfo.scenario is CopyingScenario.Undefined) {
                    // Only an undefined scenario is made concrete here. Import prefers PFX when
                    // "1_ANDROID_FROM_PFX" is allowed and otherwise uses ZIP. Export always uses
                    // AndroidToZip.
                    copyingInfo.scenario = when (copyingInfo.scenario.direction) {
                        is Direction.Import -> {
                            if (allowedScenarios.contains("1_ANDROID_FROM_PFX")) {
                                CopyingScenario.AndroidFromPfx
                            } else {
                                CopyingScenario.AndroidFromZip
                            }
                        }
                        is Direction.Export -> CopyingScenario.AndroidToZip
                    }
                }
                requestFiles()
            }
            else -> onCopyingError(General())
        }
    }

    private fun proceedCopying() {
        copyingInfo.run {
            // Branch order matters. An undefined scenario with no certificates or no allowed
            // scenarios falls through to the else branch and becomes a general error.
            when {
                // Для неопределенного сценария показываем диалог с доступными действиями.
                scenario is CopyingScenario.Undefined && certificates.isEmpty().not() && allowedScenarios.isNotEmpty() -> {
                    showUndefinedScenarioDialog()
                }
                scenario is CopyingScenario.AndroidFromZip || scenario is CopyingScenario.AndroidFromPfx -> {
                    showImportPrepareDialog()
                }
                scenario is CopyingScenario.AndroidToMultipleZips || scenario is CopyingScenario.AndroidToZip -> {
                    showExportPrepareDialog()
                }
                else -> {
                    Timber.e("Сценарий копирования не предусмотрен.")
                    onCopyingError(General())
                }
            }
        }
    }

    private fun showExportPrepareDialog() {
        with(copyingInfo) {
            // Certificates with an empty key container name are removed from copyingInfo itself,
            // so requestFiles and exportToZip only see the rest. For example, three certificates
            // with one empty name leave two, which selects the multiple-certificates message.
            certificates = certificates.filter { it.keyContainerName.isNotEmpty() }
            if (certificates.isEmpty()) {
                onCopyingError(NothingToCopy())
            } else {
                // mutableMapOf keeps insertion order, so Cancel comes before Continue in the key
                // list passed to the dialog.
                val buttons = mutableMapOf(
                    resourceProvider.getString(ru.gardetra.sbis.design.R.string.design_undo) to BUTTON_CANCEL_ID,
                    resourceProvider.getString(R.string.certcopy_continue) to BUTTON_CONTINUE_ID
                )

                view?.showPrepareDialog(
                    if (copyingInfo.certificates.size > 1) {
                        resourceProvider.getString(R.string.certcopy_export_multiple_start_message)
                    } else {
                        resourceProvider.getString(R.string.certcopy_export_single_start_message)
                    },
                    buttons
                )
            }
        }
    }

    private fun showImportPrepareDialog() {
        // Unlike export, import does no filtering here. requestFiles uses the first certificate.
        val buttons = mutableMapOf(
            resourceProvider.getString(ru.gardetra.sbis.design.R.string.design_undo) to BUTTON_CANCEL_ID,
            resourceProvider.getString(R.string.certcopy_continue) to BUTTON_CONTINUE_ID
        )

        view?.showPrepareDialog(
            resourceProvider.getString(R.string.certcopy_import_start_message),
            buttons
        )
    }

    private fun showUndefinedScenarioDialog() {
        with(copyingInfo) {
            // The map starts with only Cancel. Continue is added only when a matching scenario is
            // allowed for the direction.
            val buttons: MutableMap<String, Int> = mutableMapOf(
                resourceProvider.getString(ru.gardetra.sbis.design.R.string.design_undo) to BUTTON_CANCEL_ID
            )

            // Если доступен сценарий импорта, то добавляем кнопку "Продолжить".
            // Аналогично для случая экспорта.
            val infoMessage = when (copyingInfo.scenario.direction) {
                is Direction.Import -> {
                    if (allowedScenarios.contains("1_ANDROID_FROM_ZIP")
                        || allowedScenarios.contains("1_ANDROID_FROM_PFX")
                    ) {
                        buttons[resourceProvider.getString(R.string.certcopy_continue)] =
                            BUTTON_CONTINUE_ID
                    }
                    resourceProvider.getString(R.string.certcopy_import_start_message)
                }
                is Direction.Export -> {
                    if (allowedScenarios.contains("1_ANDROID_TO_ZIP")) {
                        buttons[resourceProvider.getString(R.string.certcopy_continue)] =
                            BUTTON_CONTINUE_ID
                    }
                    resourceProvider.getString(R.string.certcopy_export_single_start_message)
                }
            }

            // Если в диалоге только одна кнопка "Отменить", значит экспорт/импорт сейчас не возможен.
            if (buttons.size > 1) {
                view?.showPrepareDialog(infoMessage, buttons)
            } else {
                onCopyingError(General())
            }
        }
    }

    override fun detachView() {
        view = null
        // The reference is kept after disabling. onDestroy clears it.
        refreshSubscription?.disable()
    }

    private fun reportResult() {
        // A missing exception means success for the view.
        view?.handleOperationResult(copyingInfo)
    }

    private fun deleteFiles(fileUris: List<Uri>) {
        // Each URI is deleted through DocumentsContract. While no view is attached, deleted is
        // false, and the failure is only logged.
        fileUris.forEach { fileUri ->
            val deleted = view?.requireContext()
                ?.contentResolver
                ?.run { DocumentsContract.deleteDocument(this, fileUri) }
                ?: false
            Timber.d(
                if (deleted) {
                    "File has been deleted: $fileUri"
                } else {
                    "Unable to delete file: $fileUri"
                }
            )
        }
    }

    private fun requestFiles() {
        when (copyingInfo.run { scenario }) {
            is CopyingScenario.AndroidFromZip,
            is CopyingScenario.AndroidFromPfx -> {
                // В этих сценариях однозначно известно какой сертификат проимпорться.
                copyingParams.add(LocalCopyingParams(copyingInfo.certificates.first(), null))
                view?.showFilePicker(
                    direction = copyingInfo.scenario.direction,
                    fileTypes = (copyingInfo.scenario.method as? Method.LocalStorage)?.fileTypes
                        ?: setOf(Zip)
                )
            }
            is CopyingScenario.AndroidToZip,
            is CopyingScenario.AndroidToMultipleZips -> {
                // Для каждого сертификата нужно указать местоположение для файла с резервной копией.
                copyingInfo.certificates.forEach { certificate ->
                    copyingParams.add(LocalCopyingParams(certificate, null))
                    view?.showFilePicker(
                        direction = copyingInfo.scenario.direction,
                        fileTypes = setOf(Zip),
                        defaultTitle = getCertificateFileName(certificate)
                    )
                }
            }
            else -> {
                Timber.e("Сценарий копирования не предусмотрен.")
                onCopyingError(General())
            }
        }
    }

    // Вернет имя файла для выбора местоположения файла в системном диалоге.
    private fun getCertificateFileName(certificate: MyCertificate) =
        certificate.formatValidTo() + certificate.takeContractorName()

    private fun exportToZip(password: String) {
        (copyingInfo.scenario.method as? Method.LocalStorage)?.run {
            // A separate export is started for each entry, all running at once. Each success calls
            // reportResult, and each failure calls onExportError.
            copyingParams.forEach { param ->
                val keyContainerName = param.certificate.keyContainerName
                if (copyingInfo.scenario.direction is Direction.Export
                    && keyContainerName.isNotBlank()
                    && param.uri != null
                ) {
                    disposables.add(
                        certificateCopyingInteractor.exportToZip(
                            keyContainerName,
                            password,
                            openOutputStream = {
                                param.uri?.run {
                                    view?.requireContext()
                                        ?.contentResolver
                                        ?.openOutputStream(this)
                                }
                            }
                        )
                            .doOnSubscribe { showExportProgress() }
                            .doFinally { hideExportProgress() }
                            .subscribe({ onExportDone() }, { onExportError(it) })
                    )
                } else {
                    Timber.e("Unexpected state.\nparam: $param\ncopyingInfo: $copyingInfo")
                    onCopyingError(
                        General(),
                        copyingParams.mapNotNull { it.uri }
                    )
                    // return leaves exportToZip after reporting, so later entries are not
                    // exported. Subscriptions already started for earlier entries stay in
                    // disposables.
                    return
                }
            }
        } ?: onCopyingError(General())
    }

    private fun onExportDone() {
        reportResult()
    }

    private fun onExportError(throwable: Throwable) {
        onCopyingError(throwable, copyingParams.mapNotNull { it.uri })
    }

    private fun importFromFile(password: String) {
        val uri = copyingParams.firstOrNull()?.uri
        // The thumbprint of the certificate expected in the chosen file is passed to the import
        // together with the password.
        val thumbprint = copyingParams.firstOrNull()?.certificate?.thumbprint

        if (uri == null || thumbprint.isNullOrBlank()) {
            Timber.e("Unexpected null or blank value.\nuri: $uri\nthumbprint: $thumbprint")
            onCopyingError(General())
            return
        }

        disposables.add(
            certificateCopyingInteractor.importFromFile(
                password,
                thumbprint,
                openInputStream = { view?.requireContext()?.contentResolver?.openInputStream(uri) }
            )
                .doOnSubscribe { showImportProgress() }
                .doFinally { hideImportProgress() }
                .subscribe({ onImportDone(it) }, { onImportError(it) })
        )
    }

    override fun onCopyingError(error: Throwable, uris: List<Uri>) {
        // The interactor maps any Throwable to a CopyingException subtype, which decides the
        // view's message and whether it asks for the password again.
        val copyingException = certificateCopyingInteractor.createException(error)
        when (copyingException) {
            is WrongPassword -> {
                // При неверном пароле файлы не удаляются.
            }
            else -> {
                // При экспорте во внутреннее хранилище нужно удалять файлы.
                if (copyingInfo.scenario.direction is Direction.Export && uris.isNotEmpty()) {
                    deleteFiles(uris)
                }
            }
        }
        view?.handleOperationResult(copyingInfo, copyingException)
    }

    private fun onImportDone(result: CertificateImportResult) {
        reportResult()
    }

    private fun onImportError(throwable: Throwable) {
        onCopyingError(throwable)
    }

    private fun loadCertificates(isRefresh: Boolean) {
        disposables.add(
            if (isRefresh) {
                // refresh and list use the same filter. The mapping and callbacks below are shared
                // by both.
                certificateListInteractor.refresh(contractorFilter)
            } else {
                certificateListInteractor.list(contractorFilter)
            }
                .map { extractCertificates(it) }
                .doOnSubscribe { showCertificatesProgress() }
                .doFinally { hideCertificatesProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onCertificatesLoaded(isRefresh, it)
                    }, {
                        onCertificatesLoadError(isRefresh, it)
                    }
                )
        )
    }

    private fun onCertificatesLoadError(
        isRefresh: Boolean,
        throwable: Throwable
    ) {
        Timber.e(throwable)
        // Even when the refresh fails, copying proceeds with the certificates already held.
        if (isRefresh && view != null) {
            proceedCopying()
        }
    }

    private fun onCertificatesLoaded(
        isRefresh: Boolean,
        list: List<MyCertificate>
    ) {
        // The loaded list replaces the certificates. Only a refresh calls proceedCopying here; for
        // the initial load, attachView does that when it sees certificates.
        copyingInfo.certificates = list
        if (isRefresh && view != null) {
            proceedCopying()
        }
    }

    private fun subscribeToRefreshEvents() {
        disposables.add(
            certificateListInteractor.subscribeToRefreshEvents(
                object : DataRefreshedContractorApiCallback() {
                    override fun onEvent(param: HashMap<String, String>) {
                        // Every refresh event reloads the whole list with isRefresh set to true.
                        loadCertificates(true)
                    }
                })
                .doOnSubscribe { showRefreshProgress() }
                .doFinally { hideRefreshProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onRefreshSubscribed(it)
                    }, {
                        onRefreshError(it)
                    })
        )
    }

    private fun onRefreshError(throwable: Throwable) {
        Timber.e(throwable)
        onCopyingError(General())
    }

    private fun onRefreshSubscribed(subscription: Subscription) {
        refreshSubscription = subscription
        // The initial list is requested only after the refresh subscription exists.
        loadCertificates(false)
    }

    private fun extractCertificates(contractors: ListResultOfContractorMapOfStringString): List<MyCertificate> {
        val certificates = mutableListOf<MyCertificate>()
        // Certificates from all contractors are flattened into one list, keeping contractor order.
        contractors.result.forEach { contractor ->
            certificates.addAll(contractor.myCertificates)
        }

        return certificates
    }

    /**
     * Recomputed on each access as the union of base and featured scenarios, with duplicates
     * collapsed.
     */
    private val allowedScenarios: Set<String>
        get() = (CopyingScenario.getBaseScenarios() + featuredScenarios).toSet()

    private fun hideCertificatesProgress() {
        view?.setProgressVisibility(false)
    }

    private fun showCertificatesProgress() {
        view?.setProgressVisibility(true)
    }

    private fun hideRefreshProgress() {
        view?.setProgressVisibility(false)
    }

    private fun showRefreshProgress() {
        view?.setProgressVisibility(true)
    }

    private fun hideExportProgress() {
        view?.setProgressVisibility(false)
    }

    private fun showExportProgress() {
        view?.setProgressVisibility(true)
    }

    private fun hideImportProgress() {
        view?.setProgressVisibility(false)
    }

    private fun showImportProgress() {
        view?.setProgressVisibility(true)
    }

    private fun addFeaturedScenarios(featured: Set<String>) {
        featuredScenarios.addAll(featured)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun showLoadingProgress() {
        view?.setProgressVisibility(true)
    }
}

/**
 * These ids are shared between the prepare-dialog button maps and onPrepareDialogItemClick.
 */
private const val BUTTON_CANCEL_ID = 1000
private const val BUTTON_CONTINUE_ID = 1001

/**
 * Limits the contractor part of the suggested export file name.
 */
private const val MAX_CONTRACTOR_NAME_LENGTH = 100

fun MyCertificate.takeContractorName(): String = contractorName.take(MAX_CONTRACTOR_NAME_LENGTH)

fun MyCertificate.formatValidTo(): String = validTo?.let {
    // The trailing space separates the date from the contractor name in getCertificateFileName. A
    // null validTo gives an empty string.
    SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(it) + " "
}.orEmpty()
