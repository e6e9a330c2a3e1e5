package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin

import android.content.Context
import android.widget.Toast
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.MenuItemState
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Роутер langin-settings-featur.
 * Реализует логику показа диалогов и навигации по экранам.
 *
 * @property context    контекст фрагмента
 * @property hostRouter роутер хост-экрана
 */
internal class LoginSettingsRouter(
    private val context: Context,
    private val hostRouter: SettingsHostRouter,
    private val commandRunner: FragmentCommandRunner<LoginSettingsFragment>
) {
    /**
     * Выполнить навигацию к экрану подтверждения смены контакта с фиксированным типом контакта.
     *
     * @param loginType тип контакта для подтверждения
     */
    fun showContactConfirmation(loginType: LoginType) {
        hostRouter.showContactConfirmation(loginType)
    }

    /**
     * Выполнить навигацию к экрану подтверждения смены контакта.
     */
    fun showContactConfirmation() {
        hostRouter.showContactConfirmation()
    }

    /**
     * Показать тост с сообщением.
     *
     * @param text текст сообщения
     */
    fun showToast(text: String) {
        // The fragment is supplied by the command runner when the command runs, so this router
        // never holds a fragment reference itself.
        commandRunner.runCommandSticky { fragment, _ ->
            Toast.makeText(fragment.context, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Показать прогресс диалог для изменения данных.
     *
     * @param message текст диалога
     */
    fun showProgressDialog(message: String) {
        // Show and hide use the same tag string, and the hide call finds the dialog by that tag,
        // so both literals must stay identical.
        commandRunner.runCommandSticky { _, fragmentManager ->
            AuthDialogHelper.showProgressDialog(
                "BaseDialogFragment.DIALOG_PROGRESS_TAG",
                message,
                fragmentManager
            )
        }
    }

    /**
     * Скрыть прогресс диалог.
     */
    fun hideProgressDialog() {
        // This tag must match the one used in showProgressDialog, or the progress dialog will stay
        // on screen.
        commandRunner.runCommandSticky { _, fragmentManager ->
            AuthDialogHelper.hideDialog(
                fragmentManager,
                "BaseDialogFragment.DIALOG_PROGRESS_TAG"
            )
        }
    }

    /**
     * Показать диалог “Необходимо указать e-mail”.
     *
     * @param title             заголовок диалога
     * @param cancelButtonText  текст кнопки отмены
     * @param okButtonText      текст кнопки подтверждения
     */
    fun showEmailRequiredDialog(title: String, cancelButtonText: String, okButtonText: String) {
        // showDialog takes the OK text before the cancel text, the reverse of this method's
        // parameters, so the arguments are reordered here on purpose.
        showDialog(EMAIL_REQUIRED_DIALOG_CODE, title, okButtonText, cancelButtonText)
    }

    /**
     * Показать диалог “Необходимо указать телефон”.
     *
     * @param title             заголовок диалога
     * @param cancelButtonText  текст кнопки отмены
     * @param okButtonText      текст кнопки подтверждения
     */
    fun showPhoneRequiredDialog(title: String, cancelButtonText: String, okButtonText: String) {
        showDialog(PHONE_REQUIRED_DIALOG_CODE, title, okButtonText, cancelButtonText)
    }

    /**
     * Показать диалог.
     *
     * @param resultCode        код результата диалога
     * @param title             заголовок диалога
     * @param okButtonText      текст кнопки подтверждения
     * @param cancelButtonText  текст кнопки отмены
     */
    private fun showDialog(
        resultCode: Int,
        title: String,
        okButtonText: String,
        cancelButtonText: String
    ) {
        // The result code is the only thing the confirmation result carries to tell the phone
        // dialog from the email dialog, so each caller passes its own constant.
        commandRunner.runCommandSticky { _, fragmentManager ->
            val fragment = PopupConfirmation.newSimpleInstance(resultCode)
                .requestTitle(title)
                .requestNegativeButton(cancelButtonText)
            fragment.requestPositiveButton(okButtonText)
                .setEventProcessingRequired(true)
                .show(fragmentManager, null)
        }
    }

    /**
     * Показать экран контекстного меню.
     *
     * @param types         доступные типы смены телефона
     * @param currentType   текущий тип смены телефона
     * @param onTypeSelected метод, вызываемый при выборе типа смены телефона
     */
    fun showChangeType(
        types: Iterable<LoginType>,
        currentType: LoginType,
        onTypeSelected: (LoginType) -> Unit
    ) {
        commandRunner.runCommandSticky { _, fragmentManager ->
            val menuItems = types.map {
                DefaultItem(
                    title = context.getString(it.typeRes),
                    state = if (it == currentType) MenuItemState.ON else MenuItemState.MIXED,
                    onClick = { onTypeSelected(it) }
                )
            }
            val menu = SbisMenu(children = menuItems)

            // The menu is anchored to the top-left of the contact list view, so that view must
            // exist in the fragment's layout.
            menu.showMenuWithLocators(
                fragmentManager,
                ScreenVerticalLocator(verticalAlignment = VerticalAlignment.TOP, containerId = R.id.auth_contact_list),
                ScreenHorizontalLocator(horizontalAlignment = HorizontalAlignment.LEFT, containerId = R.id.auth_contact_list)
            )
        }
    }

    /**
     * Навигация назад.
     */
    fun navigateBack() {
        // If the fragment is not attached to an activity, nothing happens.
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.activity?.onBackPressed()
        }
    }

    /**
     * Отобразить диалог подтверждения смены контакта.
     *
     * @param title              заголовок диалога
     * @param message            текст сообщения диалога
     * @param loginContactType   тип контакта
     */
    fun showContactConfirmation(title: String?, message: String?, loginContactType: LoginContactType) {
        hostRouter.showContactConfirmation(title, message, loginContactType)
    }

    /**
     * Dialog result codes; they must stay distinct from each other so the two "required" dialogs
     * can be told apart.
     */
    companion object {
        const val PHONE_REQUIRED_DIALOG_CODE = 1
        const val EMAIL_REQUIRED_DIALOG_CODE = 2
    }
}
