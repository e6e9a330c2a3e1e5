/*
 * Drives the certificate details screen: it reads one certificate by the thumbprint the view
 * supplies, turns its fields into view model texts and actions, and reacts to certificate API
 * events. The constructor subscribes to the interactor's event stream, and each object it emits
 * gives a platform Subscription whose callback is moved to the main thread before handleEvent
 * runs. attachView starts an async read, or shows a no-connection stub and waits for the network.
 * A success event triggers a sync re-read, and an error event shows a stub. Both reads end in
 * bindCertificate, which also replays an error that arrived while loading. The Subscription is
 * enabled on attach, disabled on detach and disposed in onDestroy.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.text.SpannableStringBuilder
import android.view.View
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import ru.gardetra.sbis.certificate_copying_decl.data.CertificateEvent
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.data.Direction
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.CommonCloudExceptionStatus
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificateKeyType
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventEvent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.base.createRenewalBtnVM
import ru.gardetra.sbis.e_signatures.details.domain.CertificateInteractor
import ru.gardetra.sbis.e_signatures.details.domain.CertificateInteractorImpl
import ru.gardetra.sbis.e_signatures.details.domain.CryptoMobileInteractor
import ru.gardetra.sbis.e_signatures.details.domain.CryptoMobileInteractorImpl
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * The two interactors default to fresh implementations, so callers pass only the bus, resources,
 * the expiration formatter and network utils.
 */
internal class CertificateDetailsPresenterImpl(
    private val rxBus: RxBus,
    private val certificateInteractor: CertificateInteractor = CertificateInteractorImpl(),
    private val cryptoMobileInteractor: CryptoMobileInteractor = CryptoMobileInteractorImpl(),
    private val resourceProvider: ResourceProvider,
    private val daysBeforeExpirationFormatter: DaysBeforeExpirationFormatter,
    private val networkUtils: NetworkUtils
) : AbstractBasePresenter<CertificateDetailsContract.View, Any>(null), CertificateDetailsContract.Presenter {

    /**
     * Set in subscribeToEvents once the event stream emits, so it stays null until then and the
     * enable and disable calls are skipped.
     */
    private var subscription: Subscription? = null
    private var certificate: MyCertificate? = null
    /**
     * True from the moment the async read is subscribed until bindCertificate runs. While it is
     * set, attachView starts no second read and error events are deferred.
     */
    private var loading: Boolean = false
    /**
     * Holds at most one error event that arrived during loading; a later one overwrites it. It is
     * consumed at the end of bindCertificate.
     */
    private var pendingEvent: EventData? = null
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so that clearing the network retry after it fires leaves the
     * read and event subscriptions running.
     */
    private val retryDisposables = CompositeDisposable()

    init {
        certificateInteractor.onCertificateEvent()
            .subscribe { subscribeToEvents(it) }
            .storeIn(disposables)
    }

    override fun attachView(view: CertificateDetailsContract.View) {
        super.attachView(view)
        // A reattach during a read in flight only re-enables events, and the running read binds
        // into the new view.
        if (!loading) {
            if (networkUtils.isConnected()) {
                loadCertificate()
            } else {
                showStub(StubViewCase.NO_CONNECTION)
                retryOnNetwork { refresh() }
            }
        }
        subscription?.enable()
    }

    override fun detachView() {
        subscription?.disable()
        super.detachView()
    }

    override fun refresh() {
        loadCertificate()
    }

    private fun loadCertificate() {
        // Without a view the thumbprint is an empty string, and that is passed on to the
        // interactor unchanged.
        val thumbprint = mView?.certificateThumbprint.orEmpty()
        disposables.add(
            certificateInteractor.readAsync(thumbprint)
                .doOnSubscribe {
                    loading = true
                }
                .subscribe {
                    onCertificateReadAsync(it)
                }
        )
    }

    override fun onCertificateCopied(direction: Direction?) {
        // An export only announces itself on the bus. An import also reloads, because the
        // certificate on this screen has changed.
        when (direction) {
            is Direction.Export -> rxBus.post(CertificateEvent.Export())
            is Direction.Import -> {
                rxBus.post(CertificateEvent.Import())
                refresh()
            }
            null -> Unit
        }
    }

    private fun showStub(stubViewCase: StubViewCase) {
        val model = mView?.viewModel ?: return
        // The stub replaces the content only while no owner text is shown, so an already displayed
        // certificate is kept when a later error arrives. The view is notified either way.
        if (model.owner.value.isNullOrEmpty()) {
            model.setStubContent(stubViewCase.getContent())
            model.swipeVisibility()
        }
        mView?.onViewModelChanged()
    }

    private fun onCertificateReadAsync(certificate: MyCertificate) = bindCertificate(certificate, false)

    private fun onCertificateReadSync(certificate: MyCertificate) = bindCertificate(certificate, true)

    /**
     * afterSync is true for results of readSync (after a success event) and false for the initial
     * async read. It is stored on the view model.
     */
    private fun bindCertificate(certificate: MyCertificate?, afterSync: Boolean) {
        this.certificate = certificate
        loading = false
        val viewModel = mView?.viewModel
        if (viewModel != null && certificate != null) {
            // With both INN and issuer blank, nothing is bound and the view is not notified, but
            // loading is still cleared and a pending event is still replayed.
            if (certificate.inn.isBlank() && certificate.issuer.isBlank()) {
                // inn или issuer обязателен, поэтому если оба пустые пейдж не готов
            } else {
                val ctx = mView!!.requireContext()
                val stringBuilder = StringBuilder()
                //ФИО
                if (certificate.fullname.isNotEmpty()) {
                    stringBuilder.append(certificate.fullname)
                }
                //Должность
                if (certificate.position.isNotEmpty()) {
                    // appendSeparator adds the break only after earlier text, so a certificate
                    // without a full name does not start with an empty line.
                    stringBuilder.appendSeparator("\n").append(certificate.position)
                }
                //СНИЛС
                if (certificate.snils.isNotEmpty()) {
                    stringBuilder.appendSeparator("\n")
                        .append(ctx.getString(R.string.esigns_certificates_register_certificate_info_organization_snils))
                        .append(" ").append(certificate.snils)
                }
                //Название контрагента, кроме физлиц РФ
                if (certificate.contractorName.isNotEmpty() && !isRussianWithoutOgrnip(certificate)) {
                    // A blank line sets the organisation block apart from the person block. It is
                    // skipped for Russian individuals, as decided by isRussianWithoutOgrnip.
                    stringBuilder.appendSeparator("\n\n").append(certificate.contractorName)
                }
                //ИНН
                if (certificate.inn.isNotEmpty()) {
                    stringBuilder.appendSeparator("\n")
                        .append(ctx.getString(getCountryNameRes(certificate.country)))
                        .append(" ").append(certificate.inn)
                }
                //ОГРН или ОГРНИП
                if (certificate.ogrn.isNotEmpty()) {
                    // OGRN wins over OGRNIP, and both go on the INN line after two spaces. For
                    // example, "Name\n\nOrg\n<country label> 7700 <OGRN label> 1027".
                    stringBuilder.appendSeparator("  ")
                        .append(ctx.getString(R.string.esigns_certificates_register_certificate_info_organization_ogrn))
                        .append(" ").append(certificate.ogrn)
                } else if (certificate.ogrnip.isNotEmpty()) {
                    stringBuilder.appendSeparator("  ")
                        .append(ctx.getString(R.string.esigns_certificates_register_certificate_info_organization_ogrnip))
                        .append(" ").append(certificate.ogrnip)
                }
                viewModel.setOwner(stringBuilder.toString())
                // The same builder is reused for suitability and carrier, so it must be emptied
                // after each use.
                stringBuilder.clear()
                certificate.keyUsage.forEachIndexed { index, usage ->
                    var localUsage = usage
                    // Each pass rewrites the first {…} group, which must be text and target split
                    // by "|", into an HTML link. For example {'Docs'|x} becomes <a
                    // href="x">Docs</a>. The loop stops once no "|" is left in the entry, or at the
                    // first group that is not such a pair, and the entry is then shown as it is.
                    while (localUsage.contains("|")) {
                        // The group is taken from the first "{" to the first "}", so entries are
                        // handled left to right, one group per pass.
                        val linkToReplace =
                            localUsage.substring(localUsage.indexOf("{"), localUsage.indexOf("}") + 1)
                        val usageCleared =
                            linkToReplace.substring(1, linkToReplace.length - 1).replace("'", "")
                                .split("|")
                        if (usageCleared.size == 2) {
                            val linkHtmlTag = "<a href=\"${usageCleared[1]}\">${usageCleared[0]}</a>"
                            localUsage = localUsage.replace(linkToReplace, linkHtmlTag)
                        } else {
                            Timber.d("Ошибка ссылки ресурса: $linkToReplace для сертификата ${certificate.id}")
                            break
                        }
                    }
                    stringBuilder.append(localUsage)
                    // A "<br/>" goes between entries but not after the last. A single entry
                    // therefore gets no break.
                    if (index >= 0 && index < certificate.keyUsage.lastIndex) {
                        stringBuilder.append("<br/>")
                    }
                }
                viewModel.setSuitability(stringBuilder.toString())
                stringBuilder.clear()
                viewModel.setRenewalBtnVM(
                    createRenewalBtnVM(
                        certificate.petitionStatus,
                        { mView?.openRequest(certificate.thumbprint) }, resourceProvider, false
                    )
                )
                // Dates are shown as two-digit day, month and year joined by dots, in the default
                // locale.
                val dateFormatter = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

                val validFrom = certificate.validFrom?.let { dateFormatter.format(it) }
                val validTo = certificate.validTo?.let { dateFormatter.format(it) }
                // The period is set only when both dates exist, so a certificate missing either
                // date leaves the view model's previous value in place.
                if (validFrom != null && validTo != null) {
                    val validPeriod: SpannableStringBuilder = SbisSpannableStringBuilder().apply {
                        append(validFrom)
                        append(" - ")
                        append(validTo)
                        // The days-left text follows after a space only when the formatter returns
                        // non-null for the end date.
                        daysBeforeExpirationFormatter.formatDaysBeforeExpiration(certificate.validTo!!)
                            ?.let {
                                append(" ")
                                append(it)
                            }
                    }
                    viewModel.setValidPeriod(validPeriod)
                }
                viewModel.setPublisher(certificate.issuer)
                // Each reader becomes its own line, with no newline after the last.
                certificate.readers.forEachIndexed { index, readers ->
                    stringBuilder.append(readers)
                    if (index < certificate.readers.lastIndex) {
                        stringBuilder.append("\n")
                    }
                }
                viewModel.setCarrier(stringBuilder.toString())
                stringBuilder.clear()
                val onImportOrExportActionClick: (() -> Unit)?
                var mobileHintTextData: MobileHint? = null

                // Only mobile keys get a hint and an action. A key on this device offers export. A
                // key elsewhere offers restore, which imports it, with an error hint when
                // mustToBeOnDevice is set and an another-device hint otherwise.
                if (certificate.type == MyCertificateKeyType.MOBILE) {
                    if (certificate.keyOnCurrentDevice) {
                        mobileHintTextData = MobileHint.CurrentDeviceTextData
                        onImportOrExportActionClick = {
                            mView?.startOperationSteps(
                                CopyingInfo(
                                    scenario = CopyingScenario.Undefined(Direction.Export),
                                    certificates = listOf(certificate)
                                )
                            )
                        }
                    } else {
                        if (certificate.mustToBeOnDevice) {
                            mobileHintTextData = MobileHint.ErrorTextData
                        } else {
                            mobileHintTextData = MobileHint.AnotherDeviceTextData
                        }
                        // handleRestoreAction reads the certificate field when clicked, not the
                        // certificate being bound now.
                        onImportOrExportActionClick = handleRestoreAction
                    }
                } else {
                    onImportOrExportActionClick = null
                }

                viewModel.apply {
                    setStubContent(null)
                    this.afterSync = afterSync
                    setMobileHintTextData(mobileHintTextData)
                    setImportOrExportActionClick(onImportOrExportActionClick)

                    setAutoUsageEnabled(certificate.isAutoUsageEnabled)
                    setAutoUsageSwitcherClickAction {
                        onAutoUsageSwitcherClicked()
                    }

                    // Auto usage can be switched only for a mobile key stored on this device; in
                    // every other case the switch is hidden.
                    setAutoUsageSwitcherVisibility(
                        if (certificate.type == MyCertificateKeyType.MOBILE && certificate.keyOnCurrentDevice) View.VISIBLE else View.GONE
                    )
                    swipeVisibility()
                }
                mView?.onViewModelChanged()
            }
        }
        // Replayed after loading is cleared, so handleEvent now shows the stub instead of storing
        // the event again.
        pendingEvent?.let {
            pendingEvent = null
            handleEvent(it)
        }
    }

    private fun isRussianWithoutOgrnip(certificate: MyCertificate): Boolean {
        // True for a Russian certificate whose INN has 12 characters or is blank and whose OGRNIP
        // is blank. For example, "RU" with a 12-digit INN gives true, while a 10-digit INN gives
        // false.
        return certificate.country.lowercase() == "ru" && (
                certificate.inn.length == 12 || certificate.inn.isBlank()
                ) && certificate.ogrnip.isBlank()
    }

    private fun getCountryNameRes(country: String): Int {
        // Any country outside the five listed codes, including an empty one, gets the default
        // label.
        return when (country.lowercase(Locale.getDefault())) {
            "ru" -> R.string.esigns_certificates_register_certificate_info_organization_ru
            "kz" -> R.string.esigns_certificates_register_certificate_info_organization_kz
            "by" -> R.string.esigns_certificates_register_certificate_info_organization_by
            "am" -> R.string.esigns_certificates_register_certificate_info_organization_am
            "ua" -> R.string.esigns_certificates_register_certificate_info_organization_ua
            else -> R.string.esigns_certificates_register_certificate_info_organization_def
        }
    }

    private fun StringBuilder.appendSeparator(separator: String): StringBuilder {
        // Skips the separator on an empty builder and when the text already ends with it, so
        // optional fields never produce doubled breaks.
        if (isNotEmpty() and !this.endsWith(separator)) {
            this.append(separator)
        }
        return this
    }

    override fun onDestroy() {
        disposables.dispose()
        subscription?.dispose()
        subscription = null
        super.onDestroy()
    }

    private fun subscribeToEvents(event: OnMyCertificatesApiEventEvent) {
        subscription = event.subscribe(object : OnMyCertificatesApiEventCallback() {
            override fun onEvent(
                myCertificatesApiEventName: String,
                changedData: HashMap<String, String>
            ) {
                // The callback may come on another thread, so the empty Completable moves
                // handleEvent to the main thread.
                Completable.complete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        handleEvent(EventData(myCertificatesApiEventName, changedData))
                    }.storeIn(disposables)
            }
        })
    }

    private fun retryOnNetwork(role: () -> Unit) {
        // The first emission is skipped, so only a later change of network state triggers the
        // retry.
        networkUtils.networkStateObservable()
            .skip(1)
            .subscribeOn(Schedulers.io())
            .subscribe { this.onNetworkRestored(role, it) }
            .storeIn(retryDisposables)
    }

    private fun onNetworkRestored(role: (() -> Unit)?, isAlive: Boolean) {
        // The action runs whatever isAlive says. Afterwards every retry subscription is disposed,
        // so the retry fires at most once; clear() keeps the composite open for a later retry.
        role?.invoke()
        retryDisposables.clear()
    }

    /**
     * When no certificate has been bound yet, a generic error toast is shown instead of starting
     * the copy steps.
     */
    private val handleRestoreAction: () -> Unit = {
        certificate?.let {
            mView?.startOperationSteps(
                CopyingInfo(CopyingScenario.Undefined(Direction.Import), certificates = listOf(it))
            )
        } ?: mView?.showErrorToast(ru.gardetra.sbis.common.R.string.common_unknown_error)
    }

    private fun onAutoUsageSwitcherClicked() {
        // Does nothing without a view, a switch value or a bound certificate.
        val isEnabled = mView?.viewModel?.isAutoUsageEnabled?.value ?: return
        val certificate = certificate ?: return
        val newValue = !isEnabled
        // The new value is written onto the held certificate object before it is sent with update.
        certificate.isAutoUsageEnabled = newValue
        disposables.add(
            certificateInteractor.update(certificate)
                .subscribe(
                    { onAutoUsageUpdated(newValue, certificate) },
                    { onAutoUsageUpdateError(isEnabled, it) })
        )
    }

    private fun onAutoUsageUpdated(isEnabled: Boolean, certificate: MyCertificate) {
        mView?.viewModel?.setAutoUsageEnabled(isEnabled)
        if (isEnabled) {
            // A check for whether the key container needs a password follows only when auto usage
            // was turned on.
            checkNeedPassword(certificate.keyContainerName)
        }
    }

    private fun onAutoUsageUpdateError(isEnabled: Boolean, throwable: Throwable) {
        throwable.safeThrow()
        mView?.apply {
            showErrorToast(ru.gardetra.sbis.common.R.string.common_unknown_error)
            viewModel.apply {
                // The switch goes back to the value it had before the click.
                setAutoUsageEnabled(isEnabled)
            }
        }
    }

    private fun checkNeedPassword(cryptoUid: String) {
        disposables.add(
            cryptoMobileInteractor.isNeedPassword(cryptoUid)
                .subscribe(
                    { onNeedPasswordResult(it) },
                    { it.safeThrow() }
                )
        )
    }

    private fun onNeedPasswordResult(needPassword: Boolean) {
        if (needPassword) {
            mView?.showAutoUsageResetPasswordConfirmationDialog()
        }
    }

    override fun onResetPasswordConfirmed() {
        mView?.showResetPasswordDialog()
    }

    /**
     * Rejecting leaves auto usage as it is.
     */
    override fun onResetPasswordRejected() {
        //nothing
    }

    override fun onResetPasswordDialogCanceled() {
        // Cancelling counts as another click, so after a successful enable auto usage is turned
        // back off.
        onAutoUsageSwitcherClicked()
    }

    private fun handleEvent(data: EventData) {
        // A success event re-reads the certificate synchronously and binds it with afterSync set
        // to true.
        if (data.isEvent("OnReadMyCertificateInfoSuccess")) {
            val thumbprint = mView?.certificateThumbprint.orEmpty()
            disposables.add(
                certificateInteractor.readSync(thumbprint)
                    .subscribe { onCertificateReadSync(it) }
            )
        } else if (data.isEvent("OnReadMyCertificateInfoError")) {
            // During a read the error is stored and shown only after binding finishes, so the stub
            // does not race with the arriving content.
            if (loading) {
                pendingEvent = data
            } else {
                // A missing or non-numeric ErrorCode becomes -1, which matches neither ordinal and
                // shows the generic error stub.
                val code = data.data["ErrorCode"]?.toIntOrNull() ?: -1
                if (code == CommonCloudExceptionStatus.NETWORK_ERROR.ordinal) {
                    showStub(StubViewCase.NO_CONNECTION)
                    retryOnNetwork { refresh() }
                } else if (code == CommonCloudExceptionStatus.SERVICE_UNAVAILABLE.ordinal) {
                    showStub(StubViewCase.SERVICE_UNAVAILABLE)
                } else {
                    showStub(StubViewCase.SBIS_ERROR)
                }
                // Marks the view model as synced even though the read failed.
                mView?.viewModel?.afterSync = true
            }
        }
    }

    override fun getCurrentContainerName(): String? {
        // Null until a certificate has been bound.
        return certificate?.keyContainerName
    }
}
