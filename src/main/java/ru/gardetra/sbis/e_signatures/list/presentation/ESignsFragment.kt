/*
 * Shows the user's electronic signatures as a list, with a pull-to-refresh control, a stub view
 * for non-list states and an optional block of signature-request notifications on top.
 * createPresenter builds ESignsPresenterImpl by hand and reads the lateinit
 * toMeAuthoritiesComponent, so onAttach must have run before the presenter is created. The
 * presenter drives the screen back through ESignsView: renderState switches which of the list,
 * stub and progress bar is visible, and the show/start methods open other screens. The
 * notifications item is built in onCreateView and placed as the first section of every list that
 * is rendered.
 */
package ru.gardetra.sbis.e_signatures.list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.cryptography.generated.ContractorApi
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.e_signatures.ESignsFeatureFacade
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.databinding.EsignsFragmentBinding
import ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsActivity
import ru.gardetra.sbis.e_signatures.list.domain.CertificateListInteractorImpl
import ru.gardetra.sbis.e_signatures.list.presentation.mapper.CertificateVMMapper
import ru.gardetra.sbis.e_signatures.list.presentation.notification.NotificationsItem
import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsUIState
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent

/**
 * Экран отображающий список ЭП. Отрисовка состояния экрана зависит от [ESignsUIState].
 *
 * @see ESignsUIState
 */
internal class ESignsFragment : BasePresenterFragment<ESignsView, ESignsPresenter>(), Content, ESignsView {

    /**
     * Разметка экрана
     */
    private lateinit var binding: EsignsFragmentBinding

    /**
     * Stays null when the plugin supplies no notification list view provider, and is cleared in
     * onDestroyView so no view built for a destroyed layout is kept.
     */
    private var notificationsItem: NotificationsItem? = null

    /**
     * Компонент с полномочиями, выданными для пользователя.
     */
    private lateinit var toMeAuthoritiesComponent: SignatureAuthorityListComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created on every attach, before createPresenter needs it.
        toMeAuthoritiesComponent =
            ESignsFeatureFacade.dependencies.createToMeAuthoritiesComponent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so onCreate runs once while
        // onAttach and onCreateView run again on each re-attach.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EsignsFragmentBinding.inflate(inflater, container, false)

        // Only SIGNATURE_REQUEST notifications are shown here. Without a provider, the list shows
        // just the sections coming from the presenter.
        ESignsPlugin.notificationListViewProvider?.get()?.let { notificationListViewProvider ->
            notificationsItem = NotificationsItem(
                notificationListViewProvider.getNotificationListView(
                    fragment = this,
                    configuration = NotificationListViewConfiguration.viewHolderConfiguration(
                        notificationTypes = setOf(NotificationType.SIGNATURE_REQUEST),
                        itemDecorationType = NotificationListViewConfiguration.ItemDecorationType.Offset
                    )
                )
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the old notification view is not inserted into a list inflated
        // later.
        notificationsItem = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes the back control entirely, so the click listener set below cannot fire in that
        // mode.
        doIfNavigationDisabled {
            binding.esignsListToolbar.leftPanel.visibility = View.GONE
        }

        binding.esignsListToolbar.leftPanel.setOnClickListener {
            // If a Closeable container hosts this content, it is closed. Otherwise the activity's
            // back handling is used.
            val closeable = ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)
            closeable?.closeContainer() ?: requireActivity().onBackPressed()
        }

        binding.esignsListToolbar.rightPanel1.setOnClickListener {
            presenter.onAddBtnClicked()
        }

        binding.esignsListRefresher.setOnRefreshListener {
            // The refresh indicator stays on until a later renderState sets isRefreshing from the
            // presenter's state.
            presenter.refresh()
        }
    }

    /**
     * Разные состояния экрана зависят от [ESignsUIState].
     */
    override fun renderState(state: ESignsUIState) {
        when (state) {
            is ESignsUIState.Loading -> {
                binding.esignsList.visibility = View.GONE
                binding.esignsListStub.visibility = View.GONE

                binding.esignsListProgressBar.visibility = View.VISIBLE

                // During Loading, the progress bar replaces the swipe indicator, so refreshing is
                // forced off.
                binding.esignsListRefresher.isRefreshing = false
            }
            is ESignsUIState.Stub -> {
                binding.esignsList.visibility = View.GONE
                binding.esignsListProgressBar.visibility = View.GONE

                binding.esignsListStub.visibility = View.VISIBLE
                // The stub content comes from the state, so the presenter decides which message
                // the stub shows.
                binding.esignsListStub.setContent(state.stubViewContent)

                binding.esignsListRefresher.isRefreshing = state.isRefreshing
            }
            is ESignsUIState.List -> {
                binding.esignsListStub.visibility = View.GONE
                binding.esignsListProgressBar.visibility = View.GONE

                binding.esignsList.visibility = View.VISIBLE
                // Inserts at index 0 of the state's own mutable list, so the notifications always
                // appear above the certificate sections.
                notificationsItem?.let { notificationsItem ->
                    state.sections.add(
                        0,
                        Section(
                            data = listOf(notificationsItem),
                            options = Options(hasDividers = false)
                        )
                    )
                }
                // The list receives the sections in their final order: the notifications block (if
                // any), then the presenter's sections.
                binding.esignsList.setListData(Sections(state.sections))

                binding.esignsListRefresher.isRefreshing = state.isRefreshing
            }
        }
    }

    /**
     * The details activity identifies the certificate by both the request id and the thumbprint.
     */
    override fun showCertificateDetailsScreen(requestId: Long, certificateThumbprint: String) {
        startActivity(
            /* intent = */ CertificateDetailsActivity.newIntent(
                requireContext(), requestId, certificateThumbprint
            )
        )
    }

    /**
     * The intent comes from the feature's dependencies, so this module does not refer to the
     * authorities screen directly.
     */
    override fun showContractorAuthoritiesScreen(contractorId: Long, contractorTitle: String) {
        startActivity(
            /* intent = */ ESignsFeatureFacade.dependencies
                .createContractorAuthoritiesIntent(
                    requireContext(), contractorId, contractorTitle
                )
        )
    }

    /**
     * Renewal is started from the certificate thumbprint alone, through an intent built by the
     * feature's dependencies.
     */
    override fun startRenew(certificateThumbprint: String) {
        startActivity(
            /* intent = */ ESignsFeatureFacade.dependencies
                .start(requireContext(), certificateThumbprint)
        )
    }

    // Region - внедрение зависимостей

    override fun inject() {
        // Зависимости создаются в createPresenter
    }

    override fun createPresenter(): ESignsPresenter {
        // The shared rxBus and resourceProvider come from the common singleton component. The same
        // resourceProvider feeds both the mapper and the expiration formatter.
        val commonSingletonComponent = ESignsPlugin.commonSingletonComponent.get()
        return ESignsPresenterImpl(
            rxBus = commonSingletonComponent.rxBus,
            toMeAuthoritiesListComponent = toMeAuthoritiesComponent,
            certificateListInteractor = CertificateListInteractorImpl(DependencyProvider.create { ContractorApi.instance() }),
            certificateVMMapper = CertificateVMMapper(
                resourceProvider = commonSingletonComponent.resourceProvider,
                daysBeforeExpirationFormatter = DaysBeforeExpirationFormatter(
                    commonSingletonComponent.resourceProvider
                )
            )
        )
    }

    /**
     * The fragment itself serves as the presenter's view, which is why it implements ESignsView.
     */
    override fun getPresenterView(): ESignsView = this

    companion object {

        /**
         * Создание экземпляра [ESignsFragment].
         *
         * @param isNavigationEnabled - доступность кнопки "Назад" при открытии экрана с помощью
         * навигации.
         *
         * @return инстанс класса [ESignsFragment].
         */
        fun newInstance(isNavigationEnabled: Boolean): ESignsFragment =
            ESignsFragment().apply {
                // The navigation flag is stored in the fragment arguments, which the framework
                // restores when the fragment is recreated.
                val arguments = Bundle()
                arguments.addNavigationArg(isNavigationEnabled)
                setArguments(arguments)
            }
    }
}
