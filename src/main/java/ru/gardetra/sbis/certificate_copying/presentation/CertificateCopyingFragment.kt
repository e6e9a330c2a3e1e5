/*
 * Acts as the Android view for the copying presenter. It builds the presenter from the CopyingInfo
 * in its arguments, shows the prepare dialog, password dialog and system file picker when the
 * presenter asks for them, and forwards the user's answers back to the presenter: dialog clicks,
 * picked URIs, entered passwords and cancels. Dialogs are told apart by fixed ids, and picker
 * results come back through onActivityResult. When handleOperationResult receives the final
 * outcome, the fragment shows a toast, notifies the result listener chosen in onAttach and removes
 * itself. A wrong password is the only outcome that leads back to the password dialog.
 */
package ru.gardetra.sbis.certificate_copying.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.data.CopyingException
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyFragmentBinding
import ru.gardetra.sbis.certificate_copying.di.DaggerCertificateCopyingDiComponent
import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingResultListener
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.Direction
import ru.gardetra.sbis.certificate_copying_decl.data.FileType
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import timber.log.Timber

/**
 * Основная часть функционала копирования сертификатов.
 */
class CertificateCopyingFragment : BasePresenterFragment<CertificateCopyingView, CertificateCopyingPresenter>(),
    CertificateCopyingView,
    PopupConfirmation.DialogItemClickListener,
    PopupConfirmation.DialogYesNoWithTextListener,
    PopupConfirmation.DialogCancelListener,
    PopupConfirmation.DialogDismissListener {

    /**
     * This is set in onCreateView. Progress updates go through safe calls, so they do nothing
     * before inflation.
     */
    private var binding: CertcopyFragmentBinding? = null
    /**
     * Chosen in onAttach. If it is null, outcomes are still shown as toasts, but no caller is told
     * about them.
     */
    private var resultListener: CertificateCopyingResultListener? = null

    override fun createPresenter(): CertificateCopyingPresenter {
        // The !! fails when the fragment was not created through getCertificateCopyingFragment. A
        // new DI component is built for each presenter from the context and that info.
        val copyingInfo = requireArguments().getParcelable<CopyingInfo>("CERTIFICATE_COPYING_INFO")!!
        return DaggerCertificateCopyingDiComponent.factory().create(requireContext(), copyingInfo).certificateCopyingPresenter
    }

    override fun getPresenterView(): CertificateCopyingView {
        return this
    }

    /**
     * Left empty because createPresenter takes the presenter straight from the DI component.
     */
    override fun inject() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CertcopyFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order: the target fragment first, then the parent fragment, then the hosting
        // activity. The result is null if none of them implements the listener.
        resultListener = (targetFragment as? CertificateCopyingResultListener)
            ?: (parentFragment as? CertificateCopyingResultListener)
                    ?: (activity as? CertificateCopyingResultListener)
    }

    override fun setProgressVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        binding?.certcopyProgress?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showErrorToast(@StringRes resId: Int) {
        showToast(resId)
    }

    override fun showFilePicker(direction: Direction, fileTypes: Set<FileType>, name: String?) {
        // Import opens an existing document. Export asks the provider to create a new one.
        val action = when(direction) {
            is Direction.Import -> Intent.ACTION_OPEN_DOCUMENT
            is Direction.Export -> Intent.ACTION_CREATE_DOCUMENT
        }
        try {
            val intent = Intent(action)
                .addCategory(Intent.CATEGORY_OPENABLE)
            when(direction) {
                is Direction.Import -> {
                    intent.type = "*/*"
                    val mimes = fileTypes.map { it.mime }.toTypedArray()
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes)
                }
                is Direction.Export -> {
                    // first throws NoSuchElementException when the set holds no Zip type. The
                    // catch below hands that exception to the presenter as a copying error.
                    val exportFileType = fileTypes.first { it is FileType.Zip }
                    intent.type = exportFileType.mime
                    // The suggested file name is the given name followed by the Zip type's
                    // extension.
                    intent.putExtra(Intent.EXTRA_TITLE, name + exportFileType.extension)
                }
            }
            startActivityForResult(intent, FILE_PICKER_REQUEST_CODE)
        } catch (e: Exception) {
            // Failures such as ActivityNotFoundException, when no app handles the action, end up
            // in the presenter's error path.
            Timber.e(e)
            presenter.onCopyingError(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_PICKER_REQUEST_CODE) {
            // A closed picker gives a result code other than RESULT_OK, which is passed as false.
            // data?.data is the chosen document URI.
            presenter.onLocalFileSelected(resultCode == Activity.RESULT_OK, data?.data)
        }
    }

    override fun showPrepareDialog(message: String, content: Map<String, Int>) {
        // The map keys become the button labels, and the values become string action ids.
        // onItemClicked turns them back into ints.
        PopupConfirmation.newButtonsListInstance(
            PREPARE_DIALOG_ID,
            content.keys.asArrayList(),
            message,
            null,
            content.mapValues { it.value.toString() }
        ).setEventProcessingRequired(true).show(childFragmentManager, PREPARE_DIALOG_ID.toString())
    }

    override fun onItemClicked(dialogId: Int, button: PopupConfirmation.Button) {
        if (dialogId == PREPARE_DIALOG_ID) {
            // A null actionId is passed through as null, and the presenter treats it as an unknown
            // button, which is a general error.
            presenter.onPrepareDialogItemClick(button.actionId?.toInt())
        }
    }

    override fun onCancel(dialogId: Int) {
        when(dialogId) {
            // Cancelling any dialog with one of these ids aborts the whole copying operation.
            PREPARE_DIALOG_ID, FILE_PICKER_REQUEST_CODE, PASSWORD_DIALOG_ID -> presenter.onCopyingCanceled()
        }
    }

    override fun onYes(dialogId: Int, text: String?) {
        if (dialogId == PASSWORD_DIALOG_ID) {
            // A null or blank password makes the presenter report WrongPassword, and
            // handleOperationResult then reopens this dialog.
            presenter.onPasswordEntered(text)
        }
    }

    override fun onNo(dialogId: Int, text: String?) {
        if (dialogId == PASSWORD_DIALOG_ID) {
            presenter.onCopyingCanceled()
        }
    }

    override fun showPasswordDialog(direction: Direction) {
        // The password input type masks the entered text. Setting isCancelable to false blocks
        // dismissal by back press or outside touch, so the dialog can only end through its
        // buttons, which reach onYes or onNo.
        PopupConfirmation.newEditTextInstance(PASSWORD_DIALOG_ID, null, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, getString(R.string.certcopy_password_title))
            .requestPositiveButton(getString(R.string.certcopy_continue), false)
            .requestNegativeButton(getString(android.R.string.cancel))
            .setEventProcessingRequired(true).apply {
                isCancelable = false
            }.show(childFragmentManager, PASSWORD_DIALOG_ID.toString())
    }

    override fun handleOperationResult(copyingInfo: CopyingInfo, e: CopyingException?) {
        // A null exception means success.
        if (e == null) {
            // Копирование завершено успешно, показываем соответствующее сообщение в зависимости от направления.
            showToast(
                when(copyingInfo.scenario.direction) {
                    is Direction.Import -> R.string.certcopy_import_success
                    is Direction.Export -> R.string.certcopy_export_success
                    else -> R.string.certcopy_something_went_wrong
                }
            )
            // Сообщаем вызывающей стороне результат и завершаем работу с копированием.
            resultListener?.onCopyingFinished(copyingInfo.scenario.direction)
            // The listener is notified before the fragment removes itself. When the listener is
            // the activity, it has already called finish by this point.
            removeSelf()
        } else {
            // Копирование завершилось неудачей, поэтому проверяем тип исключения и показываем соответствующее сообщение.
            // При неверном пароле повторно запрашиваем пароль, в остальных случаях возвращаем неудачу.
            when(e) {
                is CopyingException.General -> {
                    // A General exception with a blank message falls back to the generic error
                    // text.
                    if (e.message.isBlank()) {
                        showToast(R.string.certcopy_something_went_wrong)
                    } else {
                        showToast(e.message)
                    }
                    resultListener?.onCopyingFailed()
                    removeSelf()
                }
                is CopyingException.WrongPassword -> {
                    showToast(R.string.certcopy_import_wrong_password)
                    // This is the only failure branch that keeps the fragment, so the user can
                    // retry with another password.
                    showPasswordDialog(copyingInfo.scenario.direction)
                }
                is CopyingException.ThumbprintMismatch -> {
                    showToast(R.string.certcopy_import_incorrect_thumbprint)
                    resultListener?.onCopyingFailed()
                    removeSelf()
                }
                is CopyingException.NothingToCopy -> {
                    showToast(R.string.certcopy_no_certificates_to_copy)
                    resultListener?.onCopyingFailed()
                    removeSelf()
                }
                is CopyingException.Double -> {
                    showToast(R.string.certcopy_import_already_imported)
                    resultListener?.onCopyingFailed()
                    removeSelf()
                }
                is CopyingException.DoesNotMatchTheFilter -> {
                    showToast(R.string.certcopy_import_does_not_match_the_filter)
                    resultListener?.onCopyingFailed()
                    removeSelf()
                }
                is CopyingException.CanceledByUser -> {
                    showToast(R.string.certcopy_canceled_by_user)
                    resultListener?.onCopyingFailed()
                    removeSelf()
                }
            }
        }
    }

    private fun removeSelf(): Int {
        // commitAllowingStateLoss lets the removal go through even after the state has been saved,
        // for example when a result arrives while the screen is in the background.
        return parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {

        /**
         * This request code must differ from the dialog ids, because onCancel switches over all of
         * them together.
         */
        private const val FILE_PICKER_REQUEST_CODE = 140240

        /**
         * Each dialog id is also used, via toString, as the dialog's fragment tag.
         */
        private const val PREPARE_DIALOG_ID = 140239
        private const val PASSWORD_DIALOG_ID = 140242

        /**
         * Получить фрагмент копирования сертификатов с указанными данными для копирования.
         *
         * @param copyingInfo данные, необходимые для копирования сертификатов.
         */
        fun getCertificateCopyingFragment(copyingInfo: CopyingInfo): Fragment {
            // Keeping the info in the arguments lets createPresenter read it again after the
            // fragment is recreated.
            return CertificateCopyingFragment().apply {
                arguments = bundleOf(
                    "CERTIFICATE_COPYING_INFO" to copyingInfo
                )
            }
        }

    }

}
