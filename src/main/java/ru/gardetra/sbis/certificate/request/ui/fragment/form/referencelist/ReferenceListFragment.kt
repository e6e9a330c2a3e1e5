/*
 * Shows the reference-list form in a bottom sheet, with its layout bound to
 * ReferenceListViewModel. The vertical scroll offset of the embedded web content is passed to
 * bottomSheetCallback. After the view exists, the fragment starts the view model and observes two
 * LiveData streams. The action stream opens links, starts a download-and-share dialog, shows an
 * error popup, finishes the activity or shows the edit-request dialog. The uiBlocking stream shows
 * or hides a blocking progress screen. closeOnPause is set back to true on every resume and
 * cleared before handing off to another app or dialog.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.referencelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestFormBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Фрагмент справочной информации.
 *
 */
internal class ReferenceListFragment : BaseSheetFragment(), EditRequestDialogItemClickListener {

    /**
     * The view model is created lazily on first access, which is in onCreateView. The provider is
     * scoped to this fragment, so recreation of the fragment reuses the same ViewModelStore
     * instance.
     */
    private val viewModel: ReferenceListViewModel by lazy {
        val factory = CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ViewModelProvider(this, factory).get(ReferenceListViewModel::class.java)
    }

    /**
     * Callback bottom sheet, которому передаётся текущее положение скрола контента web вью
     */
    override val bottomSheetCallback: AdvancedWebViewForBottomSheetDialog.BottomSheetCallback =
        AdvancedWebViewForBottomSheetDialog.BottomSheetCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CertificateRequestFormBinding.inflate(
            inflater, container, false
        ).apply {
            viewModel = this@ReferenceListFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // Of the four callback arguments, only the second is kept, stored as the current web
            // content scroll Y.
            certificateRequestWebContent.onScrollChangedCallback = { _, t, _, _ ->
                bottomSheetCallback.currentWebContentScrollY = t
            }
        }
        // The binding is kept in a field so that onDestroyView can detach the scroll callback.
        this.binding = binding
        return binding.root
    }

    private var binding: CertificateRequestFormBinding? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // The web view's callback is cleared before the binding is dropped, so the web view no
        // longer holds a lambda that captures this fragment after its view is gone.
        binding?.certificateRequestWebContent?.onScrollChangedCallback = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume because the link and share handlers clear it just before
        // leaving the screen.
        closeOnPause = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered after start(). LiveData hands the latest value to a new
        // observer once it becomes active, so a value posted during start() is still delivered.
        viewModel.start()
                .also { viewModel.action.observe(this, ::handleAction) }
                .also { viewModel.uiBlocking.observe(this, ::handleUiBlocking) }
    }

    private fun handleAction(action: ActionMarker?) {
        // A null action matches no branch and is ignored.
        when (action) {
            // Клик по ссылке в заявке, нужно перейти на страницу по ссылке
            is CommonActions.OpenWebPage -> {
                // Cleared before the external app takes focus and this fragment is paused.
                closeOnPause = false
                CommonUtils.openLinkInExternalApp(requireContext(), action.url)
            }
            // Загрузить файл и поделиться им
            is CommonActions.SharePage -> {
                closeOnPause = false
                // The download dialog is given the file name Certificate.pdf and is tagged with
                // the SHARE type name. commitAllowingStateLoss lets the commit go through even
                // after state has been saved, but the transaction is then lost on restore.
                childFragmentManager
                    .beginTransaction()
                    .add(
                        CertificateRequestPlugin
                            .diComponent
                            .downloadFragmentFactory
                            .createDownloadDialogFragment(
                                DownloadByUrlRequest(
                                    action.url,
                                    "Certificate.pdf",
                                    AttachmentLocalActionType.SHARE
                                )
                            ),
                        AttachmentLocalActionType.SHARE.name
                    )
                    .commitAllowingStateLoss()
            }
            // Ошибка из за которой заявку оформить не получилось, нужно показать сообщение
            is CommonActions.DeclarationActionError -> {
                val resources = resources
                // If the action carries no message, a generic error text is used; the title is set
                // only when one is present. The same integer serves as the popup id and, converted
                // to text, as its fragment tag.
                PopupConfirmation
                    .newMessageInstance(
                        11102021,
                        action.message ?: resources.getString(R.string.certificate_request_something_went_wrong)
                    )
                    .requestPositiveButton(resources.getString(android.R.string.ok))
                    .setEventProcessingRequired(true)
                    .also { dialog ->
                        action.title?.let { dialog.requestTitle(it) }
                    }
                    .show(childFragmentManager, 11102021.toString())
            }
            // Нужно закрыть экран
            CommonActions.Close -> {
                // Finishes the whole host activity, not just this sheet.
                requireActivity().finish()
            }
            // Нужно перейти на веб и в связи с этим предупредить пользователя
            CommonActions.PrepareToGoWeb -> {
                // This fragment implements EditRequestDialogItemClickListener. Its getByEmail and
                // goToWeb below forward to the view model.
                EditRequestDialogItemClickListener
                    .showEditRequestDialog(childFragmentManager, requireContext())
            }
        }
    }

    private fun handleUiBlocking(blocking: Boolean?) {
        when (blocking) {
            // The progress screen goes on the activity's fragment manager rather than this sheet's
            // child manager.
            true -> BlockingProgressFragment.show(requireActivity().supportFragmentManager)
            false -> BlockingProgressFragment.hide(requireActivity().supportFragmentManager)
            null -> {
                // Nothing
            }
        }
    }

    /**
     * Отправить по почте.
     * */
    @Suppress("OverridingDeprecatedMember", "RedundantSuppression")
    override fun getByEmail() {
        viewModel.getByEmail()
    }

    override fun goToWeb() {
        viewModel.goToWeb()
    }

    companion object {
        /**
         * Открыть диалоговое окно
         *
         * @param fm Объект FragmentManager, к которому присоединится новое окно диалога
         */
        fun show(fm: FragmentManager): ReferenceListFragment {
            val referenceListFragment = ReferenceListFragment()

            // An empty Bundle is attached as the fragment arguments.
            with(Bundle()) { referenceListFragment.arguments = this }

            referenceListFragment.show(fm, ReferenceListFragment::class.java.canonicalName)
            return referenceListFragment
        }
    }
}
