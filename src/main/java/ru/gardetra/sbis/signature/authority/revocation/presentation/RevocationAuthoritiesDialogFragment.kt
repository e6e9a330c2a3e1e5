/*
 * Runs one revocation request with a confirm step. newInstance stores a
 * RevocationAuthoritiesRequest in the fragment arguments, and createPresenter reads it back and
 * pairs it with the shared rxBus and interactor. The presenter then drives the dialog through
 * applyViewState: Question shows the title and buttons, Execution shows the progress area, and
 * Success or Failed shows a toast and closes the dialog. The presenter is attached in
 * onViewCreated and detached in onDestroyView. The view fields set in addContent must exist before
 * any state arrives.
 */
package ru.gardetra.sbis.signature.authority.revocation.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest

/**
 * Диалог подтверждения и выполнения отзыва полномочий подписания.
 */
internal class RevocationAuthoritiesDialogFragment : BaseAlertDialogFragment(), RevocationAuthoritiesView {

    /**
     * ArchDelegate builds the presenter lazily through createPresenter and is given a cleanup
     * lambda that calls onDestroy on it.
     */
    private val presenter by ArchDelegate(this, ::createPresenter) { presenter -> presenter.onDestroy() }
    /**
     * These lateinit views are set only in addContent, so reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var progressBarContainer: View
    private lateinit var titleView: TextView
    private lateinit var btnsBar: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title starts empty because the real text comes from the titleRes of the Question
        // state.
        requestTitle("")
        requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_ok))
        requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.common_option_cancel_name))
    }

    override fun addContent(container: View) {
        rootView = container
        titleView = container.findViewById(ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_title)
        btnsBar = container.findViewById(ru.gardetra.sbis.modalwindows.R.id.modalwindows_button_panel)
        val contentContainer: ViewGroup =
            container.findViewById(ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container)
        contentContainer.clipToPadding = false
        // The progress layout is inflated into the alert content container, and
        // signauthProgressBarContainer is then looked up inside it.
        View.inflate(context, R.layout.signauth_revocation_authority_progress_content, contentContainer)
        progressBarContainer = contentContainer.findViewById(R.id.signauthProgressBarContainer)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply {
            // A tap outside the dialog cannot close it in the middle of a revocation.
            setCanceledOnTouchOutside(false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from pushing states into views that are being
        // torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun applyViewState(viewState: RevocationAuthoritiesViewState) {
        when (viewState) {
            is RevocationAuthoritiesViewState.Question -> {
                titleView.isVisible = true
                titleView.text = getString(viewState.titleRes)
                btnsBar.isVisible = true
                progressBarContainer.isGone = true
            }
            is RevocationAuthoritiesViewState.Execution -> {
                /**
                 * Минимальная высота контейнера ProgressBar поднимается до высоты rootView, если она меньше.
                 */
                if (progressBarContainer.minimumHeight < rootView.measuredHeight) {
                    // The title and buttons are hidden right after this, so pinning the height
                    // keeps the dialog the same size. For example, with rootView measured at 320
                    // and minimumHeight 0, the height becomes 320. A later Execution does nothing
                    // if the root is not taller.
                    progressBarContainer.minimumHeight = rootView.measuredHeight
                }
                progressBarContainer.isVisible = true
                titleView.isGone = true
                btnsBar.isGone = true
            }
            is RevocationAuthoritiesViewState.Success -> {
                SimpleToastDialog.showToast(this@RevocationAuthoritiesDialogFragment, viewState.successMessageRes)
                // dismissAllowingStateLoss still closes the dialog when the result arrives after
                // the state has been saved.
                dismissAllowingStateLoss()
            }
            is RevocationAuthoritiesViewState.Failed -> {
                // errorMessage is nullable, and when it is null the dialog closes without a toast.
                viewState.errorMessage?.let {
                    SimpleToastDialog.showToast(this@RevocationAuthoritiesDialogFragment, it)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onPositiveButtonClick() {
        // The dialog stays open after this call, and progress and the outcome arrive later through
        // applyViewState.
        presenter.revoke()
    }

    override fun onNegativeButtonClick() {
        dismissAllowingStateLoss()
    }

    override fun hasListener() = false

    private fun createPresenter(): RevocationAuthoritiesPresenter {
        val rxBus = SignatureAuthorityPlugin.commonSingletonComponent.get().rxBus
        val interactor = SignatureAuthorityFeatureFacade.interactor
        // requireArguments throws if there are no arguments, and requireNotNull throws if the key
        // is missing, so the dialog must be created through newInstance.
        val request = requireNotNull(requireArguments().getParcelable<RevocationAuthoritiesRequest>(KEY_REQUEST))
        return RevocationAuthoritiesPresenter(rxBus, interactor, request)
    }

    internal companion object {

        private const val KEY_REQUEST = "revocation_request_arg"

        fun newInstance(request: RevocationAuthoritiesRequest): DialogFragment {
            return RevocationAuthoritiesDialogFragment().apply {
                // The request goes into the arguments Bundle, which the framework keeps when the
                // fragment is recreated, so createPresenter can read it again.
                arguments = Bundle().apply { putParcelable(KEY_REQUEST, request)}
            }
        }
    }
}
