/*
 * Shows one certificate's details as the first list section and, when a contractor is given, that
 * contractor's signature authorities after it, with buttons to copy the certificate, create an
 * authority and reset a password. The presenter is built from the plugin's common singletons and
 * drives a view model whose progressVisibility and stubContent values the view observes; each
 * change re-evaluates the list, the stub and both buttons together so their visibility stays
 * consistent. Pull-to-refresh reloads both the presenter and the authority component. Copying runs
 * in another activity whose result goes back to the presenter, and password reset moves from a
 * confirmation popup to a pin-code screen.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingIntentFactory
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.Direction
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.extentions.applyWidth
import ru.gardetra.sbis.e_signatures.ESignsFeatureFacade
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.databinding.EsignsCertificateDetailsFragmentBinding
import ru.gardetra.sbis.e_signatures.details.domain.ResetPasswordRepository
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.createPinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

/**
 * Фрагмент для отображения деталей сертификата.
 */
internal class CertificateDetailsFragment :
    BasePresenterFragment<CertificateDetailsContract.View, CertificateDetailsContract.Presenter>(),
    CertificateDetailsContract.View,
    PopupConfirmation.DialogYesNoWithTextListener,
    PopupConfirmation.DialogCancelListener {

    /**
     * Created in onAttach, so it exists before showResetPasswordDialog can be called from the
     * presenter.
     */
    private lateinit var pinCodeFeature: PinCodeFeature<Unit>

    /**
     * Holds the click and authority-state subscriptions made in onViewCreated; onDestroyView
     * clears it, which disposes them but leaves the container usable when the view is created
     * again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stays null when no contractor face id was passed; then no authority section, no
     * create-button subscription and refresh reaches only the presenter.
     */
    private var contractorAuthorities: ContractorAuthoritiesComponent? = null
    /**
     * Latest authority state, null until the first emission; updateList,
     * updateCreateAuthorityButton and updateRefresher all read it, and it outlives the view.
     */
    private var authorityState: SignatureAuthorityListState? = null

    /**
     * Null when the fragment has no arguments or the thumbprint key is absent.
     */
    override val certificateThumbprint: String?
        get() = arguments?.getString(ARG_CERTIFICATE_THUMBPRINT)

    /**
     * Assigned in onViewCreated before the first updateList call, which reads it to build the
     * first section.
     */
    private lateinit var detailsItem: Item<out Any, out RecyclerView.ViewHolder>
    /**
     * ViewModelProvider is only reached on first access, and the view model is scoped to this
     * fragment, so it is kept across configuration changes.
     */
    private val viewModelLazy: Lazy<CertificateDetailsContract.ViewModel> = lazy {
        ViewModelProvider(this).get(CertificateDetailsVM::class.java)
    }

    override val viewModel: CertificateDetailsContract.ViewModel
        get() = viewModelLazy.value

    private lateinit var binding: EsignsCertificateDetailsFragmentBinding

    /**
     * Only the refresher depends directly on view model changes; the list item is bound to the
     * view model itself.
     */
    override fun onViewModelChanged() {
        updateRefresher()
    }

    override fun createPresenter(): CertificateDetailsContract.Presenter {
        val commonComponent: CommonSingletonComponent = ESignsPlugin.commonSingletonComponent.get()
        val rxBus: RxBus = commonComponent.rxBus
        val networkUtils: NetworkUtils = commonComponent.networkUtils
        val resourceProvider = commonComponent.resourceProvider

        return CertificateDetailsPresenterImpl(
            rxBus,
            resourceProvider = resourceProvider,
            daysBeforeExpirationFormatter = DaysBeforeExpirationFormatter(resourceProvider),
            networkUtils = networkUtils
        )
    }

    /**
     * The fragment itself implements the view contract.
     */
    override fun getPresenterView(): CertificateDetailsContract.View = this

    override fun openRequest(imprint: String) {
        startActivity(
            ESignsFeatureFacade.dependencies.start(requireContext(), imprint)
        )
    }

    /**
     * Does nothing when the copying feature is not provided; otherwise the result comes back
     * through onActivityResult under CERTIFICATE_COPYING_REQUEST_CODE.
     */
    override fun startOperationSteps(copyingInfo: CopyingInfo) {
        ESignsPlugin.certificateCopyingFeature?.let { provider ->
            val factory: CertificateCopyingIntentFactory = provider.get()
            val intent = factory.createCertificateCopyingActivityIntent(requireContext(), copyingInfo)
            startActivityForResult(intent, CERTIFICATE_COPYING_REQUEST_CODE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireArguments throws if no arguments were set, so the fragment must be created with
        // newInstance; -1 is both the default and the value that means no contractor.
        val contractorFaceId =
            requireArguments().getLong(ARG_CONTRACTOR_FACE_ID, -1L)
        if (contractorFaceId != -1L) {
            contractorAuthorities = ESignsFeatureFacade.dependencies
                .createContractorAuthoritiesComponent(this, contractorFaceId, true)
        }
        viewModelStore
        // The repository gets the application context rather than the attaching context and
        // reports to the presenter.
        pinCodeFeature = createPinCodeFeature(this) {
            ResetPasswordRepository(context.applicationContext, presenter)
        }
    }

    /**
     * Dependencies come from createPresenter and onAttach instead of injection.
     */
    override fun inject() {}

    private fun updateButtonsWidth() {
        val panel = binding.esignsDetailsBtnPanel
        // The larger of the two side paddings is used so both buttons fit within the tighter side.
        val padding = max(panel.paddingStart, panel.paddingEnd)

        // На телефоне кнопки делят половину экрана за вычетом отступов панели
        val width = when (DeviceConfigurationUtils.getDeviceConfiguration(requireContext())) {
            DeviceConfiguration.PHONE_LANDSCAPE -> {
                Resources.getSystem().displayMetrics.heightPixels / 2 - padding - padding / 2
            }
            DeviceConfiguration.PHONE_PORTRAIT -> {
                Resources.getSystem().displayMetrics.widthPixels / 2 - padding - padding / 2
            }
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.esignsDetailsCopyCertificateBtn.applyWidth(width)
        binding.esignsDetailsCreateNewAuthorityBtn.applyWidth(width)
        // The panel becomes visible only here, which runs once loading has finished.
        binding.esignsDetailsBtnPanel.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EsignsCertificateDetailsFragmentBinding.inflate(inflater, container, false)

        // Hides the back area when navigation was disabled through the argument added in
        // newInstance.
        doIfNavigationDisabled {
            binding.esignsDetailsToolbar.leftPanel.visibility = View.GONE
        }

        binding.esignsDetailsToolbar.leftPanel.setOnClickListener(::onBackClicked)
        return binding.root
    }

    private fun updateList() {
        // The details section is always first and has no dividers.
        val sections: MutableList<Section> = mutableListOf()

        val detailsSection = Section(
            listOf(detailsItem),
            Options(hasDividers = false)
        )
        sections.add(detailsSection)

        // Authorities are added only for a Completed state that has authorities; a Plain list
        // becomes one section without top margin, while ready-made sections are appended as they
        // are.
        authorityState?.let { signatureAuthorityListState ->
            if (signatureAuthorityListState is SignatureAuthorityListState.Completed
                && signatureAuthorityListState.hasAuthorities
            ) {
                val listData: ListData = signatureAuthorityListState.listData
                when (listData) {
                    is Plain -> sections += Section(
                        listData.dataList,
                        Options(hasTopMargin = false)
                    )
                    is Sections -> sections += listData.sections
                }
            }
        }

        // The button and refresher are re-evaluated on every rebuild because both depend on
        // authorityState.
        updateCreateAuthorityButton()
        binding.esignsDetailsList.setListData(Sections(sections))
        updateRefresher()
    }

    /**
     * The list is shown only when progress is hidden and no stub is set; button widths are
     * recalculated only when progress is not visible.
     */
    private fun updateProgress(visibility: Int) {
        binding.esignsDetailsIndicator.visibility = visibility
        binding.esignsDetailsList.visibility =
            if (visibility != View.VISIBLE && viewModel.stubContent.value == null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        updateCreateAuthorityButton()
        updateCopyButton()
        if (visibility != View.VISIBLE) {
            updateButtonsWidth()
        }
    }

    private fun updateStubContent(content: StubViewContent?) {
        // With no stub, the list returns only if loading is not in progress, mirroring the rule in
        // updateProgress.
        if (content == null) {
            binding.esignsDetailsStubView.visibility = View.GONE
            binding.esignsDetailsList.visibility = if (viewModel.progressVisibility.value != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.esignsDetailsList.visibility = View.GONE
            // The stub content is applied in a posted runnable, after the list has already been
            // hidden in this pass.
            binding.esignsDetailsStubView.post {
                showStubContent(content)
            }
        }
        updateCreateAuthorityButton()
    }

    private fun showStubContent(content: StubViewContent) {
        binding.esignsDetailsStubView.visibility = View.VISIBLE
        binding.esignsDetailsStubView.content = content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.esignsDetailsRefresher.setOnRefreshListener(::refreshData)

        // Both observers use viewLifecycleOwner, so they stop with the view and are added again
        // when it is recreated.
        viewModel.progressVisibility.observe(
            viewLifecycleOwner
        ) { visibility -> updateProgress(visibility) }

        viewModel.stubContent.observe(
            viewLifecycleOwner
        ) { content -> updateStubContent(content) }

        // The single details item is bound to the view model; its comparator always answers true,
        // so list diffing treats it as the same item with unchanged content on every rebuild.
        detailsItem = BindingItem(
            viewModel,
            layoutId = R.layout.esigns_certificate_details_item,
            comparableItem = object : ComparableItem<CertificateDetailsContract.ViewModel> {
                override fun areTheSame(otherItem: CertificateDetailsContract.ViewModel) = true
                override fun hasTheSameContent(otherItem: CertificateDetailsContract.ViewModel) = true
            },
            options = ItemOptions(customBackground = true),
        )

        disposables.add(
            binding.esignsDetailsCopyCertificateBtn.subscribeClick {
                // The action is read at click time, so a later change in the view model is picked
                // up; a null action makes the click do nothing.
                val importExportClickAction = viewModel.importOrExportClickAction.value
                importExportClickAction?.invoke()
            }
        )

        // Only with a contractor component does the list reserve FAB padding, hide the next-page
        // progress and listen to the create button and authority state.
        contractorAuthorities?.apply {
            binding.esignsDetailsList.fabPadding(true)
            binding.esignsDetailsList.loadNextProgressIsVisible(false)

            val address = binding.esignsDetailsCreateNewAuthorityBtn.subscribeClick {
                createNewSignatureAuthority()
            }
            // States are delivered on the main thread because onAuthorityStateChanged rebuilds the
            // list and touches views.
            val stateSub = state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onAuthorityStateChanged)
            disposables.addAll(address, stateSub)
        }
        // First build uses whatever authorityState is stored, which may remain from a previous
        // view of this fragment.
        updateList()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Refreshes the certificate through the presenter and, when present, the authority list.
     */
    private fun refreshData() {
        presenter.refresh()
        contractorAuthorities?.refresh()
    }

    private fun onAuthorityStateChanged(state: SignatureAuthorityListState) {
        authorityState = state
        updateList()
    }

    private fun onBackClicked(v: View) {
        requireActivity().onBackPressed()
    }

    /**
     * throttleFirst lets the first click through and drops the rest within 400 ms: clicks at 0,
     * 150 and 450 ms trigger the action at 0 and 450 only.
     */
    private fun View.subscribeClick(action: () -> Unit): Disposable = RxView
        .clicks(this)
        .throttleFirst(REFRESH_THROTTLE_TIME, TimeUnit.MILLISECONDS)
        .subscribe { action() }

    private fun updateCopyButton() {
        // While loading or showing a stub the copy button is hidden; otherwise the view model
        // decides, and a null visibility counts as GONE.
        if (viewModel.progressVisibility.value != View.VISIBLE
            && viewModel.stubContent.value == null
        ) {
            binding.esignsDetailsCopyCertificateBtn.visibility =
                viewModel.importOrExportVisibility.value ?: View.GONE
        } else {
            binding.esignsDetailsCopyCertificateBtn.visibility = View.GONE
        }
    }

    private fun updateCreateAuthorityButton() {
        // When idle and the state is not Completed, the button's visibility is left as it was.
        if (viewModel.progressVisibility.value != View.VISIBLE
            && viewModel.stubContent.value == null
        ) {
            if (authorityState is SignatureAuthorityListState.Completed) {
                binding.esignsDetailsCreateNewAuthorityBtn.visibility = View.VISIBLE
            }
        } else {
            binding.esignsDetailsCreateNewAuthorityBtn.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CERTIFICATE_COPYING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extra or one of another type reaches the presenter as null through the
            // safe cast.
            val details: Any? = data?.getExtras()?.get(CERTIFICATE_COPYING_DIRECTION)
            presenter.onCertificateCopied(details as? Direction)
        }
    }

    private fun updateRefresher() {
        // Never starts the spinner, only keeps or stops it: it stays on while the authorities are
        // not a Completed state synced at least once, or while viewModel.afterSync is false; with
        // a synced Completed state and afterSync true it stops.
        val state = (authorityState as? SignatureAuthorityListState.Completed)
        binding.esignsDetailsRefresher.isRefreshing =
            binding.esignsDetailsRefresher.isRefreshing &&
                    (state?.isSyncedAtLeastOnce != true || !viewModel.afterSync)
    }

    override fun showErrorToast(resId: Int) {
        showToast(resId)
    }

    /**
     * The request code identifies this popup in onYes, onNo and onCancel, and its string form is
     * the fragment tag in childFragmentManager.
     */
    override fun showAutoUsageResetPasswordConfirmationDialog() {
        PopupConfirmation.newMessageInstance(
            REQUEST_CODE_RESET_PASSWORD_AUTOMATIC_USAGE_CONFIRMATION_DIALOG,
            getString(R.string.esigns_reset_password_confirmation_dialog_desc)
        ).requestTitle(getString(R.string.esigns_reset_password_confirmation_dialog_title))
            .requestPositiveButton(
                resources.getString(R.string.esigns_reset_password_confirmation_dialog_positive_btn),
                true
            )
            .requestNegativeButton(resources.getString(R.string.esigns_reset_password_confirmation_dialog_negative_btn))
            .setEventProcessingRequired(true)
            .show(childFragmentManager, REQUEST_CODE_RESET_PASSWORD_AUTOMATIC_USAGE_CONFIRMATION_DIALOG.toString())
    }

    /**
     * A custom pin-code screen confirmed by button, allowing cancel and reset but not logout, with
     * input up to 30 characters.
     */
    override fun showResetPasswordDialog() {
        pinCodeFeature.show(
            fragment = this,
            useCase = PinCodeUseCase.Custom(
                PinCodeConfiguration(
                    confirmationType = ConfirmationType.BUTTON,
                    needCancel = true,
                    needReset = true,
                    needLogout = false,
                    maxLength = 30,
                    header = R.string.esigns_reset_password_dialog_header,
                    descriptionText = getString(R.string.esigns_reset_password_dialog_desc)
                )
            )
        )
    }

    /**
     * Answers from other popups are ignored, and the bundle text is not used.
     */
    override fun onYes(requestCode: Int, bundle: String?) {
        if (requestCode == REQUEST_CODE_RESET_PASSWORD_AUTOMATIC_USAGE_CONFIRMATION_DIALOG) {
            presenter.onResetPasswordConfirmed()
        }
    }

    /**
     * Each popup outcome maps to its own presenter call, so rejecting and cancelling can be
     * handled differently.
     */
    override fun onNo(requestCode: Int, bundle: String?) {
        if (requestCode == REQUEST_CODE_RESET_PASSWORD_AUTOMATIC_USAGE_CONFIRMATION_DIALOG)
            presenter.onResetPasswordRejected()
    }

    override fun onCancel(requestCode: Int) {
        if (requestCode == REQUEST_CODE_RESET_PASSWORD_AUTOMATIC_USAGE_CONFIRMATION_DIALOG)
            presenter.onResetPasswordDialogCanceled()
    }

    companion object {

        /**
         * Throttle window in milliseconds for button clicks in subscribeClick.
         */
        private const val REFRESH_THROTTLE_TIME = 400L

        /**
         * Must match between startActivityForResult and onActivityResult.
         */
        private const val CERTIFICATE_COPYING_REQUEST_CODE = 211936
        private const val REQUEST_CODE_RESET_PASSWORD_AUTOMATIC_USAGE_CONFIRMATION_DIALOG = 2024
        /**
         * Extras key under which the copying activity returns the direction.
         */
        private const val CERTIFICATE_COPYING_DIRECTION = "CERTIFICATE_COPYING_DIRECTION"

        /**
         * Argument keys shared by newInstance, onAttach and certificateThumbprint.
         */
        private const val ARG_CONTRACTOR_FACE_ID =
            "SettingsCertificateDetails.ContractorFaceId"
        private const val ARG_CERTIFICATE_THUMBPRINT =
            "SettingsCertificateDetails.CertificateThumbprint"

        /**
         * Создание нового экземпляра фрагмента
         *
         * @param contractorFaceId идентификатор лица контрагента, которому принадлежит сертификат.
         * При значении -1 список лиц не будет отображаться
         * @param certificateThumbprint отпечаток сертификата
         * @return созданный фрагмент
         */
        fun newInstance(
            contractorFaceId: Long,
            certificateThumbprint: String,
            withNavigation: Boolean = true,
        ): CertificateDetailsFragment {
            // withNavigation defaults to true; false hides the toolbar's back area in
            // onCreateView.
            return CertificateDetailsFragment().apply {
                arguments = Bundle().also { arguments ->
                    arguments.putLong(ARG_CONTRACTOR_FACE_ID, contractorFaceId)
                    arguments.putString(ARG_CERTIFICATE_THUMBPRINT, certificateThumbprint)
                    arguments.addNavigationArg(withNavigation)
                }
            }
        }
    }
}
