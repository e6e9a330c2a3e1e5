package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.toolbox_decl.Result
import timber.log.Timber

/**
 * Базовая либа для представления действий над папками в UI, которые реализуют [PopupConfirmation.DialogYesNoWithTextListener].
 * Определяет алгоритм обработки результата операции с папкой и отображения при необходимости
 * информации об ошибке.
 */
abstract class AbstractFolderDialogListener(
        private val context: Context,
        val folderId: String,
        private val manager: FragmentManager? = null
) : PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Код для определения обрабатываемой операции.
     */
    abstract val code: Int

    /**
     * Специализированная обработка результата на основе данных [folderId] и [text]
     */
    abstract fun handleResult(text: String?): Single<Result>

    /**
     * CheckResult is suppressed because the Disposable is dropped, so the Single runs to
     * completion and cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    final override fun onYes(resultCode: Int, text: String?) {
        // A mismatched code means the answer belongs to another operation. Debug builds throw to
        // surface it, while other builds only log it and still run handleResult.
        if (code != resultCode) {
            val expected = IllegalArgumentException("Request code expected $code, but received $resultCode")
            if (isDebug()) throw expected else Timber.e(expected)
        }
        // Errors emitted by the Single are only logged. Only a Result with success false is shown
        // to the user.
        handleResult(text).subscribe(::showResultError, Timber::e)
    }

    private fun showResultError(result: Result) {
        if (!result.success) {
            val message = result.errorText
            // With a fragment manager the error is shown as a dialog with a single OK button.
            // Without one it falls back to a long Toast.
            if (manager != null) {
                val buttonText = context.getString(R.string.base_components_dialog_button_ok)
                PopupConfirmation.newMessageInstance(code, message)
                        .requestPositiveButton(buttonText)
                        .show(manager, PopupConfirmation::class.simpleName)
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
