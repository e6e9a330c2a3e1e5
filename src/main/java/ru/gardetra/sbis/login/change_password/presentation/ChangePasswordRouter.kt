package ru.gardetra.sbis.login.change_password.presentation

import android.content.Context
import android.view.View

import javax.inject.Inject

import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordDialogHelper
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.doIfNotEmpty
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Навигационный роутер экрана смены пароля.
 *
 * @property commandRunner  запускальщик команд в контексте актуального [фрагмента][fragment], безопасный как в
 * полноценном режиме фрагмента, так и в детаче. Команды, запускаемые в нём, - отложенные.
 * @property fragment       актуальный фрагмент, безопасный как в полноценном режиме, так и в детаче.
 *
 * @constructor Конструктор.
 */
@FragmentScope
class ChangePasswordRouter @Inject constructor(
        private val commandRunner: FragmentCommandRunner<ChangePasswordFragment>,
        private val fragment: ChangePasswordFragment,
        private val context: Context
) {

    /**
     * Скрыть клавиатуру, если она отображена.
     *
     * @return вью, с которым связаны действия по спрятыванию клавиатуры.
     */
    fun hideKeyboard(): View? = fragment.view?.apply { KeyboardUtils.hideKeyboard(this) }

    /**
     * Вернуться назад.
     */
    fun navigateBack() {
        // The keyboard is hidden before going back, while fragment.view can still be reached.
        hideKeyboard()
        onBackPressed()
    }

    /**
     * Обработать нажатие кнопки "назад".
     */
    fun onBackPressed(): Boolean {
        fragment.activity?.onBackPressed()
        // The press is always reported as handled, even when the fragment has no activity and
        // nothing happens.
        return true
    }

    /**
     * Отобразить диалог с ошибкой.
     *
     * @param message текст ошибки
     */
    fun showError(message: String?) {
        // The command goes through runCommandSticky and receives the current fragment and its
        // manager, so the dialog is not tied to the fragment instance held by this router.
        commandRunner.runCommandSticky { localFragment, manager ->
            localFragment.requireContext().let {
                ChangePasswordDialogHelper.showMessageDialog(
                    ChangePasswordDialogHelper.DIALOG_CODE_ERROR,
                    ChangePasswordDialogHelper.DIALOG_CODE_ERROR_TAG,
                    manager, it,
                    false, buttonLabel = message
                )
            }
        }
    }

    /**
     * Показать тост с сообщением.
     *
     * @param message текст сообщения.
     */
    fun showToastMessage(message: String?) {
        // The toast is shown through runOnUi, so callers need not be on the UI thread.
        runOnUi {
            message.doIfNotEmpty {
                SimpleToastDialog.showToast(context, it)
            }
        }
    }
}
