/*
 * Shows the certificate list, a stub and a toolbar status indicator, and forwards user actions to
 * a presenter built in createPresenter. The fragment's arguments hold only a UUID. createPresenter
 * uses that key to pop the real Bundle from IntentBundleBuffer and passes the certificates and
 * provider found there to CertificateSelectionListPresenter. The presenter drives the screen
 * through the View methods, and a selection reaches the host activity through
 * CertificateSelectionResultListener. Toolbar view references are dropped in onDestroyView.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.certificate_selection.CertificateSelectionPlugin
import ru.gardetra.sbis.certificate_selection.databinding.CertselectListFragmentBinding
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionResultListener
import ru.gardetra.sbis.certificate_selection.utils.setIndicatorType
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.view_ext.LoadingIndicator
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Представление списка Сертификатов.
 *
 */
internal class CertificateSelectionListFragment :
    BasePresenterFragment<CertificateSelectionListContract.View, CertificateSelectionListContract.Presenter>(),
    CertificateSelectionListContract.View {

    private lateinit var binding: CertselectListFragmentBinding
    private var loadingIndicator: LoadingIndicator? = null
    private var indicatorIcon: TextView? = null
    /**
     * Set in onAttach only when the host activity implements the listener; otherwise it stays null
     * and selections are ignored.
     */
    private var resultListener: CertificateSelectionResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        resultListener = requireActivity() as? CertificateSelectionResultListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CertselectListFragmentBinding.inflate(inflater, container, false)

        // Установка кнопки "Назад"
        val typedValue = TypedValue()
        // Resolves the borderless ripple drawable from the theme; typedValue is reused for both
        // the back button and the indicator icon backgrounds.
        requireActivity().theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, typedValue, true)
        binding.certselectToolbar.leftIcon.run {
            setBackgroundResource(typedValue.resourceId)
            setOnClickListener {
                presenter.onBackClicked()
            }
        }

        // Установка индикатора
        // Выключаем у правой панели шапки возможность нажатия
        binding.certselectToolbar.rightPanel1.isEnabled = false
        // Задаём левый отступ правой панели шапки
        val barPanel = binding.certselectToolbar.rightPanel1
        // Only the start padding changes; the other three sides keep their current values.
        barPanel.setPadding(
            binding.certselectToolbar.resources.getDimension(ru.gardetra.sbis.certificate_selection.R.dimen.certselect_toolbar_panel_padding_start)
                .toInt(),
            barPanel.paddingTop,
            barPanel.paddingRight,
            barPanel.paddingBottom
        )
        // Добавляем разметку индикатора в правый контейнер шапки
        val parentPanel = binding.certselectToolbar.findViewById<ViewGroup>(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container)
        // Inflated with attachToRoot set to false so that it can then be inserted at index 0,
        // ahead of the container's existing children.
        val toolbarPanel = LayoutInflater.from(binding.certselectToolbar.context).inflate(
            ru.gardetra.sbis.certificate_selection.R.layout.certselect_toolbar_right_container,
            parentPanel,
            false
        )
        parentPanel.addView(toolbarPanel, 0)
        loadingIndicator = toolbarPanel.findViewById(ru.gardetra.sbis.certificate_selection.R.id.certselect_toolbar_progress_bar)
        indicatorIcon = toolbarPanel.findViewById<TextView>(ru.gardetra.sbis.certificate_selection.R.id.certselect_toolbar_indicator_icon)?.also {
            it.setBackgroundResource(typedValue.resourceId)
            // The icon starts bound to the Loading type; setIndication rebinds it with each new
            // type.
            it.setIndicatorType(ToolbarIndicatorType.Loading(), ::onIndicatorClicked)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // These toolbar views belong to the view hierarchy being destroyed, so the references are
        // cleared with it.
        loadingIndicator = null
        indicatorIcon = null
        resultListener = null
        super.onDestroyView()
    }

    override fun close() {
        // Delegates to the host activity's back handling rather than finishing directly; no result
        // is set here.
        requireActivity().onBackPressed()
    }

    override fun setIndication(type: ToolbarIndicatorType) {
        // The progress bar shows only for Loading; for example, Reload hides it and shows the icon
        // instead.
        loadingIndicator?.also { it.visibility = if (type is ToolbarIndicatorType.Loading) View.VISIBLE else View.GONE }
        indicatorIcon?.also {
            it.visibility = when (type) {
                is ToolbarIndicatorType.Empty, is ToolbarIndicatorType.Loading -> View.GONE
                is ToolbarIndicatorType.Reload, is ToolbarIndicatorType.Error -> View.VISIBLE
            }
            // Rebinding with the new type makes a click report the type currently shown to the
            // presenter.
            it.setIndicatorType(type, ::onIndicatorClicked)
        }
    }

    override fun showCertificateDetailsScreen(certificateId: Long, certificateThumbprint: String) {
        // Does nothing when the plugin has no details intent factory or the factory yields no
        // intent.
        CertificateSelectionPlugin.certificateDetailsIntentFactory?.get()
            ?.newIntent(requireContext(), certificateId, certificateThumbprint)
            ?.also { intent -> startActivity(intent) }
    }

    override fun onCertificateSelected(certificate: Certificate) {
        // Null when the host is not a listener or after onDestroyView; in that case the selection
        // is dropped.
        resultListener?.onCertificateSelected(certificate)
    }

    override fun showList(listData: ListData) {
        binding.certselectList.visibility = View.VISIBLE
        binding.certselectList.setListData(listData)
    }

    override fun hideList() {
        binding.certselectList.visibility = View.GONE
    }

    override fun showStub(content: StubViewContent) {
        binding.certselectStub.setContent(content)
        binding.certselectStub.visibility = View.VISIBLE
    }

    override fun hideStub() {
        binding.certselectStub.visibility = View.GONE
    }

    override fun showMessage(messageRes: Int) {
        showToast(messageRes)
    }

    override fun showMessage(text: String) {
        showToast(text)
    }

    /**
     * No injection happens here: the presenter and its dependencies are built by hand in
     * createPresenter.
     */
    override fun inject() {}

    override fun getPresenterView(): CertificateSelectionListContract.View = this

    override fun createPresenter(): CertificateSelectionListContract.Presenter {
        // This is the key stored by newInstance; if it is missing or not a UUID, the bundle is
        // null and the presenter gets null certificates and provider.
        val bundle = requireArguments().getSerializable("BUFFER_BUNDLE_KEY")
            .let { if (it is UUID) IntentBundleBuffer.pop(it) else null }
        val certificatesArg = bundle?.getParcelable<CertificatesByAvailability>(CertificateSelectionListActivity.CERTIFICATES_ARG)
        val certificatesProvider = bundle?.getParcelable<CertificatesProvider>(CertificateSelectionListActivity.CERTIFICATES_PROVIDER_ARG)
        // Taken from the plugin's shared component each time a presenter is created.
        val resourceProvider =
            CertificateSelectionPlugin.commonSingletonComponent.get().resourceProvider
        return CertificateSelectionListPresenter(
            resourceProvider,
            certificatesArg,
            certificatesProvider
        )
    }

    /** @SelfDocumented */
    private fun onIndicatorClicked(type: ToolbarIndicatorType) {
        presenter.onIndicatorClicked(type)
    }


    internal companion object {

        /**
         * Only the buffer key goes into the arguments; the Bundle itself stays in
         * IntentBundleBuffer until createPresenter pops it.
         */
        internal fun newInstance(intentBundleKey: UUID): Fragment {
            val f = CertificateSelectionListFragment()
            f.arguments = Bundle().apply {
                putSerializable("BUFFER_BUNDLE_KEY", intentBundleKey)
            }
            return f
        }
    }
}
