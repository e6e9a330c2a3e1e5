/*
 * Shows a modal dialog that asks for a password and decrypts an attachment. It acts as the passive
 * view of an MVP pair. The base alert dialog hands its container to addContent, where the fragment
 * keeps the title and button views and inflates its own content binding. A presenter is built
 * through Dagger from the Parcelable params in the arguments. After the view is created, the
 * presenter is attached and receives password edits, button clicks and download state changes. It
 * then drives visibility through the show/hide methods. The download runs in a child fragment
 * under a fixed tag, and success is reported to the first matching listener.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.widget.RxTextView
import ru.gardetra.sbis.attachments.encryption.AttachmentsEncryptionFeatureFacade
import ru.gardetra.sbis.attachments.encryption.databinding.AttachmentsEncryptedDialogContentBinding
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentDecryptionListener
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decrypt.di.DaggerDecryptAttachmentDIComponent
import ru.gardetra.sbis.attachments.encryption.decrypt.di.DecryptAttachmentDIComponent
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import timber.log.Timber
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.modalwindows.R as ModalwindowsR

/**
 * DialogFragment для дешифрования вложения
 *
 * Рекомендуется использовать фабричный метод [AttachmentsDecryptFragmentFactory.createDecryptFragment]
 *
 * @see DecryptAttachmentDIComponent зависимости
 * @see DecryptAttachmentPresenter логика приложения
 */
class DecryptAttachmentDialogFragment :
    BaseAlertDialogFragment(),
    DecryptAttachmentView,
    Container,
    Container.Closeable,
    DownloadStateChangedListener {

    /**
     * These view references are valid only between addContent and onDestroyView; every `!!` access
     * below throws if the presenter calls the view outside that window.
     */
    private var contentView: View? = null
    private var titleView: TextView? = null
    private var positiveButton: View? = null
    private var negativeButton: View? = null
    private var binding: AttachmentsEncryptedDialogContentBinding? = null

    /**
     * Created by createPresenter on first access; the delegate calls onDestroy on it through
     * doOnCleared, separately from detachView in onDestroyView.
     */
    private val presenter: DecryptAttachmentPresenter by ArchDelegate(
        this,
        ::createPresenter,
        doOnCleared = { it.onDestroy() }
    )

    /** @SelfDocumented */
    override fun addContent(container: View) {
        // Kept so getView and onCreateView return the dialog container instead of a separately
        // inflated view.
        contentView = container
        titleView = container.findViewById(ModalwindowsR.id.modalwindows_alert_title)
        positiveButton = container.findViewById(ModalwindowsR.id.modalwindows_positive_button)
        negativeButton = container.findViewById(ModalwindowsR.id.modalwindows_negative_button)

        val contentContainer: ViewGroup =
            container.findViewById(ModalwindowsR.id.modalwindows_alert_content_container)
        contentContainer.clipToPadding = false
        // attachToParent is true, so the inflated content is added to contentContainer at once and
        // binding.root needs no manual addView.
        binding = AttachmentsEncryptedDialogContentBinding.inflate(
            LayoutInflater.from(context),
            contentContainer,
            true
        )
    }

    /** @SelfDocumented */
    override fun changePositiveBtnEnabled(enabled: Boolean) {
        positiveButton!!.isEnabled = enabled
    }

    /** @SelfDocumented */
    override fun closeContainer() = finish()

    /** @SelfDocumented */
    override fun finish() = dismissAllowingStateLoss()

    /** @SelfDocumented */
    override fun getView(): View? = contentView

    /** @SelfDocumented */
    override fun hideDownload() = removeDownloadFragment()

    /** @SelfDocumented */
    override fun hideErrorMessage() {
        binding!!.errorView.visibility = View.GONE
    }

    /** @SelfDocumented */
    override fun hidePasswordInput() {
        binding!!.passwordInputContainer.visibility = View.GONE
    }

    /** @SelfDocumented */
    override fun hidePositiveNegativeBtns() = setPositiveNegativeButtonsVisible(isVisible = false)

    /** @SelfDocumented */
    override fun hideProgressBar() {
        binding!!.progressBarRoot.visibility = View.GONE
    }

    /** @SelfDocumented */
    override fun hideTitleAndDesc() {
        titleView!!.visibility = View.GONE
        binding!!.descriptionView.visibility = View.GONE
    }

    /** @SelfDocumented */
    override fun hasListener(): Boolean {
        // Always reports no listener.
        return false
    }

    /** @SelfDocumented */
    override fun onAttachmentDecryptionSuccess(attachmentId: AttachmentId) {
        // Lookup order matters: targetFragment wins over parentFragment, which wins over activity;
        // the first one implementing the interface receives the call.
        val listener = (targetFragment as? AttachmentDecryptionListener)
            ?: (parentFragment as? AttachmentDecryptionListener)
            ?: (activity as? AttachmentDecryptionListener)

        if (listener == null) {
            val error = IllegalStateException("Parent fragment or activity should be AttachmentDecryptionListener")
            // Debug builds crash here; other builds only log via Timber, and the safe call below
            // then does nothing.
            if (isDebug()) throw error else Timber.e(error)
        }

        listener?.onAttachmentDecryptionSuccess(attachmentId)
    }

    /** @SelfDocumented */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Button labels are requested in onCreate, which runs before the dialog is built in
        // onCreateDialog.
        requestPositiveButton(getString(RCommon.string.dialog_button_ok))
        requestNegativeButton(getString(RCommon.string.common_option_cancel_name))
    }

    /** @SelfDocumented */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps cannot close the dialog, so it closes through the buttons, the presenter's
        // finish, or cancellation.
        dialog.setCanceledOnTouchOutside(false)
        // Flags are cleared in the show listener, once the dialog window is showing.
        dialog.setOnShowListener {
            clearWindowFlags(dialog, it)
        }
        return dialog
    }

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of super is discarded; the container received by addContent is returned as
        // the fragment view.
        super.onCreateView(inflater, container, savedInstanceState)
        return contentView
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        this.contentView = null
        this.titleView = null
        this.positiveButton = null
        this.negativeButton = null
        // Only the view is detached here; the presenter itself is destroyed later by the delegate.
        // Binding is nulled last, after super.onDestroyView.
        presenter.detachView()
        super.onDestroyView()
        this.binding = null
    }

    /** @SelfDocumented */
    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) =
        presenter.onDownloadStateChanged(downloadRequest, state)

    /** @SelfDocumented */
    override fun onNegativeButtonClick() {
        // Any running download in the child fragment is stopped before the presenter handles
        // cancel; with no download fragment only the presenter is told.
        findDownloadBehaviour()?.onStopBtnClick()
        presenter.onNegativeBtnClick()
    }

    /** @SelfDocumented */
    override fun onPositiveButtonClick() {
        // The keyboard is hidden before the presenter handles confirmation, which may swap the
        // input for a progress bar or download.
        KeyboardUtils.hideKeyboard(binding!!.passwordInputView)
        presenter.onPositiveBtnClick()
    }

    /** @SelfDocumented */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this@DecryptAttachmentDialogFragment)
        // RxBinding's textChanges emits the current text on subscribe, so the presenter receives
        // the initial password right after attachView, then every edit.
        RxTextView.textChanges(binding!!.passwordInputView)
            .subscribe {
                presenter.onPasswordInputChanged(it.toString())
            }
    }

    // Снимает флаги окна, мешающие показу клавиатуры для поля ввода пароля
    private fun clearWindowFlags(
        dialog: Dialog,
        di: DialogInterface
    ) {
        dialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
    }

    private fun createPresenter(): DecryptAttachmentPresenter {
        // Requires arguments holding DecryptAttachmentParams under the key: requireArguments
        // throws without arguments, requireNotNull throws if the key is absent, and the cast fails
        // for another Parcelable type.
        return DaggerDecryptAttachmentDIComponent.builder()
            .context(requireContext())
            .params(
                requireNotNull(
                    requireArguments().getParcelable<Parcelable>(KEY_DECRYPT_ATTACHMENT_PARAMS)
                ) as DecryptAttachmentParams
            )
            .build()
            .presenter
    }

    private fun findDownloadFragment(): Fragment? =
        childFragmentManager.findFragmentByTag(DOWNLOAD_FRAGMENT_TAG)

    /**
     * Null when no download fragment exists; a fragment under the tag that is not a
     * DownloadUIBehaviour makes the cast throw.
     */
    private fun findDownloadBehaviour(): DownloadUIBehaviour? =
        findDownloadFragment() as DownloadUIBehaviour?

    private fun hideDownloadContainer() {
        binding!!.fragmentContainer.visibility = View.GONE
    }

    /**
     * Both buttons always switch together; there is no path showing only one.
     */
    private fun setPositiveNegativeButtonsVisible(isVisible: Boolean) {
        positiveButton!!.visibility = if (isVisible) View.VISIBLE else View.GONE
        negativeButton!!.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Run only from runOnCommit, so the password input and error disappear only once the download
     * fragment has actually been added.
     */
    private fun showDownloadContainer() {
        hidePasswordInput()
        hideErrorMessage()
        binding!!.fragmentContainer.visibility = View.VISIBLE
    }

    private fun showPasswordKeyboard() {
        KeyboardUtils.showKeyboard(binding!!.passwordInputView)
    }

    /** @SelfDocumented */
    override fun showDownload(downloadRequest: DownloadRequest) {
        // Checking pending transactions too keeps two quick showDownload calls from adding two
        // fragments: the first enqueues the add, the second sees it pending and returns.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(DOWNLOAD_FRAGMENT_TAG)) {
            childFragmentManager
                .beginTransaction()
                .add(
                    binding!!.fragmentContainer.id,
                    AttachmentsEncryptionFeatureFacade.dependencies
                        .createDownloadFragment(downloadRequest),
                    DOWNLOAD_FRAGMENT_TAG
                )
                .runOnCommit { showDownloadContainer() }
                .commitAllowingStateLoss()
        }
    }

    /** @SelfDocumented */
    override fun showErrorMessage(errorMessage: String) {
        binding!!.errorView.text = errorMessage
        binding!!.errorView.visibility = View.VISIBLE
    }

    /** @SelfDocumented */
    override fun showPasswordInput(password: String) {
        binding!!.passwordInputView.setText(password)
        binding!!.passwordInputContainer.visibility = View.VISIBLE
        // The keyboard request is posted so it runs after the container has become visible rather
        // than within the same call.
        binding!!.passwordInputView.post { showPasswordKeyboard() }
    }

    /** @SelfDocumented */
    override fun showPositiveNegativeBtns() = setPositiveNegativeButtonsVisible(isVisible = true)

    /** @SelfDocumented */
    override fun showProgressBar(progressBarMessage: String) {
        binding!!.progressBarRoot.visibility = View.VISIBLE
        binding!!.progressBarMessageView.text = progressBarMessage
    }

    /** @SelfDocumented */
    override fun showTitleAndDesc(title: String, description: String) {
        titleView!!.text = title
        titleView!!.visibility = View.VISIBLE
        binding!!.descriptionView.text = description
        binding!!.descriptionView.visibility = View.VISIBLE
    }

    /** @SelfDocumented */
    override fun showToast(message: String) {
        SimpleToastDialog.showToast(this, message, Toast.LENGTH_LONG)
    }

    private fun removeDownloadFragment() {
        // No-op when no download fragment exists; the container is hidden only after the removal
        // commits.
        findDownloadFragment()?.let {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .runOnCommit { hideDownloadContainer() }
                .commitAllowingStateLoss()
        }
    }

    /**
     * The companion itself is the factory, so callers obtain instances whose arguments hold the
     * params that createPresenter requires.
     */
    companion object : AttachmentsDecryptFragmentFactory {

        private const val KEY_DECRYPT_ATTACHMENT_PARAMS = "decrypt_attachment_params"
        private const val DOWNLOAD_FRAGMENT_TAG = "download_fragment_tag"

        /** @SelfDocumented */
        override fun createDecryptFragment(params: DecryptAttachmentParams): Fragment {
            return DecryptAttachmentDialogFragment().apply {
                // The params go into the arguments Bundle, which the framework restores when the
                // fragment is recreated, so createPresenter can read them again.
                this.arguments = Bundle().apply {
                    putParcelable(KEY_DECRYPT_ATTACHMENT_PARAMS, params)
                }
            }
        }
    }
}
