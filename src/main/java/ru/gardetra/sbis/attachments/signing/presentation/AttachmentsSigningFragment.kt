/*
 * Runs attachment signing as a fragment that hands the work to AttachmentsSigningPresenter, which
 * a Dagger component builds from the arguments set in getAttachmentsSigningFragment. The presenter
 * drives the UI through the AttachmentsSigningView methods: the progress dialog, PIN-code
 * activation and the MyDss confirmation sheet, the dialogs living in the child fragment manager
 * under fixed tags. Dialog callbacks and activation results observed from onViewCreated are
 * relayed back to the presenter. When the presenter reports done or failed, the fragment notifies
 * the listener it found at attach time and removes itself.
 */
package ru.gardetra.sbis.attachments.signing.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.signing.R
import ru.gardetra.sbis.attachments.signing.di.DaggerAttachmentsSigningDIComponent
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.base_components.ProgressDialogCallbacks
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation.CertificateActivationResult
import ru.gardetra.sbis.certificate_activation.confirmation.ConfirmationDialogCallbacks
import ru.gardetra.sbis.certificate_activation.confirmation.presentation.MyDssConfirmationFragment
import ru.gardetra.sbis.certificate_activation.createCertificateActivationComponent
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Класс фрагмента, отвечающий за подписание аттачментов
 */
class AttachmentsSigningFragment : BasePresenterFragment<AttachmentsSigningView, AttachmentsSigningPresenter>(),
    AttachmentsSigningView,
    ProgressDialogCallbacks,
    ConfirmationDialogCallbacks {

    companion object : AttachmentsSigningProvider {
        private val CANONICAL_CLASS_NAME = AttachmentsSigningFragment::class.java.canonicalName
        /**
         * The class-name prefix keeps the tag distinct in the child fragment manager. Both show
         * and hide look up the dialog by this exact string.
         */
        private val PROGRESS_DIALOG_TAG = "$CANONICAL_CLASS_NAME.progress_dialog"
        private const val MYDSS_CONFIRMATION_FRAGMENT_TAG = "MYDSS_CONFIRMATION_FRAGMENT_TAG"

        /**
         * Аргументы для фрагмента
         */
        private const val BL_OBJECT_NAME_ARGUMENT = "bl_object_name_argument"
        private const val ATTACHMENT_CLOUD_REDACTION_IDS_ARGUMENT = "attachment_cloud_redaction_ids_argument"
        private const val NEED_SHOW_ALREADY_SIGNED_ERROR_ARGUMENT = "need_show_already_signed_error"

        /**
         * @see AttachmentsSigningProvider.getAttachmentsSigningFragment
         */
        override fun getAttachmentsSigningFragment(
            blObjectName: String,
            attachmentCloudRedactionIds: List<String>,
            needShowAlreadySignedError: Boolean
        ): Fragment = AttachmentsSigningFragment().apply {
            // Arguments survive fragment recreation, so createPresenter can read them after a
            // restore. All three must be present, or the !! calls in createPresenter throw.
            arguments = Bundle().apply {
                putString(BL_OBJECT_NAME_ARGUMENT, blObjectName)
                putStringArrayList(ATTACHMENT_CLOUD_REDACTION_IDS_ARGUMENT, ArrayList(attachmentCloudRedactionIds))
                putBoolean(NEED_SHOW_ALREADY_SIGNED_ERROR_ARGUMENT, needShowAlreadySignedError)
            }
        }

        /**
         * Success maps to onActivationComplete and Cancel maps to onActivationCanceled, each with
         * the result's ActivationItem. Any other result type is ignored.
         */
        private fun onActivationResult(fragment: AttachmentsSigningFragment, it: CertificateActivationResult) {
            when (it) {
                // Если активация закончена успешно
                is CertificateActivationResult.Success ->
                    fragment.presenter.onActivationComplete(it.activationItem)
                // Если активация отменена
                is CertificateActivationResult.Cancel ->
                    fragment.presenter.onActivationCanceled(it.activationItem)
            }
        }
    }

    /**
     * Слушатель процесса подписания (целевой фрагмент, родительский фрагмент или активити)
     */
    private var processListener: AttachmentsSigningProcessListener? = null

    /**
     * Компонент активации сертификата
     */
    @get:JvmName("certificateActivationComponentLazy")
    private val certificateActivationComponent by lazy {
        // The component is built on first access. The JvmName on the getter avoids a JVM signature
        // clash with the private getCertificateActivationComponent function, which all callers go
        // through.
        createCertificateActivationComponent(this)
    }

    /**
     * The listener is notified before the removal transaction, so the host reacts while this
     * fragment is still added.
     */
    override fun onAttachmentsSignDone() {
        processListener?.onAttachmentsSignDone()
        dismissSelf()
    }

    override fun onAttachmentsSignFailed() {
        processListener?.onAttachmentsSignFailed()
        dismissSelf()
    }

    override fun getPresenterView(): AttachmentsSigningView = this

    /**
     * Only the application context goes into the component. isSigningAllowed takes the
     * NEED_SHOW_ALREADY_SIGNED_ERROR argument, which AttachmentsSigningActivity always sets to
     * true.
     */
    override fun createPresenter(): AttachmentsSigningPresenter =
        DaggerAttachmentsSigningDIComponent.factory()
            .create(
                context = requireContext().applicationContext,
                blObjectName = requireArguments().getString(BL_OBJECT_NAME_ARGUMENT)!!,
                attachmentCloudRedactionIds = requireArguments().getStringArrayList(
                    ATTACHMENT_CLOUD_REDACTION_IDS_ARGUMENT
                )!!,
                isSigningAllowed = requireArguments().getBoolean(NEED_SHOW_ALREADY_SIGNED_ERROR_ARGUMENT)
            ).getAttachmentsSigningPresenter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is looked up in order: target fragment, then parent fragment, then
        // activity. A candidate that exists but does not implement the interface yields null, and
        // the next candidate is tried. For example, with no target, a non-listener parent and
        // AttachmentsSigningActivity as host, the activity is chosen. If none match,
        // processListener stays null and done or failed only dismiss the fragment.
        val tempListener =
            if (targetFragment == null || targetFragment is AttachmentsSigningProcessListener) {
                targetFragment as AttachmentsSigningProcessListener?
            } else null

        processListener =
            tempListener
                ?: (if (parentFragment == null || parentFragment is AttachmentsSigningProcessListener) {
                    parentFragment as AttachmentsSigningProcessListener?
                } else null)
                ?: (if (activity == null || activity is AttachmentsSigningProcessListener) {
                    activity as AttachmentsSigningProcessListener?
                } else null)
    }

    override fun inject() {
        // Внедрение зависимостей не осуществляется в рамках данного фрагмента
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on the presenter receives this fragment's lifecycle events, so it must already
        // be available in onCreate.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.attachments_signing_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Подписка на результат активации
        observeActivationResult()
    }

    /**
     * Подписываемся на результаты активации сертификата
     */
    private fun observeActivationResult() {
        // Tying the observer to viewLifecycleOwner means each recreated view subscribes again in
        // onViewCreated, and the old observer is no longer active.
        getCertificateActivationComponent()
            .onResult
            .observe(
                viewLifecycleOwner,
                { onActivationResult(this, it) }
            )
    }

    /**
     * Выполняет закрытие и удаление фрагмента
     */
    private fun dismissSelf() {
        // commitAllowingStateLoss lets the removal go through even after the state was saved, but
        // that removal can be lost if the saved state is later restored.
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    /// region AttachmentsSigningView

    override fun showErrorMessage(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showActivatingPinCodeDialog(activationItem: ActivationItem) {
        getCertificateActivationComponent().show(this, activationItem)
    }

    private fun getCertificateActivationComponent(): CertificateActivationComponent = certificateActivationComponent

    override fun showProgressDialog(@StringRes stringRes: Int) {
        // An existing dialog under the tag is reused, so a repeated call only replaces the message
        // instead of stacking another dialog.
        var progressDialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? BaseProgressDialogFragment
        if (progressDialog == null) {
            progressDialog = BaseProgressDialogFragment.newInstance(true)
        }
        val message = getString(stringRes)
        progressDialog.init(null, message)
        // showNow commits synchronously, so a following findFragmentByTag, for example in
        // hideProgressDialog, already finds the dialog.
        if (!progressDialog.isAdded) progressDialog.showNow(childFragmentManager, PROGRESS_DIALOG_TAG)
    }

    override fun hideProgressDialog() {
        val progressDialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? BaseProgressDialogFragment
        // Dismissal is skipped when no dialog is found, when isRunning is false, or when the
        // dialog is not added.
        if (progressDialog != null && isRunning && progressDialog.isAdded) {
            progressDialog.dismiss()
        }
    }

    /**
     * Each call adds a new instance under the same tag, but hideMyDssConfirmationDialog dismisses
     * only the one that findFragmentByTag returns.
     */
    override fun showMyDssConfirmationDialog(operation: CertificateOperation) {
        childFragmentManager.beginTransaction()
            .add(MyDssConfirmationFragment.newInstance(operation), MYDSS_CONFIRMATION_FRAGMENT_TAG)
            .commit()
    }

    override fun hideMyDssConfirmationDialog() {
        val fragment = childFragmentManager
            .findFragmentByTag(MYDSS_CONFIRMATION_FRAGMENT_TAG) as? BottomSheetDialogFragment
        // If the fragment under the tag is not a BottomSheetDialogFragment, the safe cast yields
        // null and nothing is dismissed.
        fragment?.dismiss()
    }

    override fun onMyDssConfirmationError(message: String) {
        presenter.onMyDssConfirmationError(message)
    }

    override fun onMyDssConfirmationDialogCancel(operation: CertificateOperation) {
        presenter.onMyDssConfirmationCanceled(operation)
    }

    override fun onProgressDialogCancel() {
        // Cancelling the progress dialog counts as cancelling the signing itself. A plain
        // dismissal, handled below, triggers nothing.
        presenter.onSigningCanceled()
    }

    override fun onProgressDialogDismiss() = Unit

    /// endregion
}
