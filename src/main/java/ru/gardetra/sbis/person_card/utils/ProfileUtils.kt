package ru.gardetra.sbis.person_card.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.deeplink.OpenConversationDeeplinkAction
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.ui.PersonCardActivity

/**
 * Вернуть диалоговое окно с возможностью выбора значения из списка items и заголовком title
 */
fun getActionListDialog(
    fragment: Fragment,
    items: List<CharSequence>,
    type: Int,
    title: String
): DialogFragment {
    val dialog = PopupConfirmation.newListInstance(type, items)
    dialog.requestTitle(title)
    // The list dialog gets only a cancel button, so a choice is made by tapping an item.
    dialog.requestNegativeButton(fragment.getString(R.string.dialog_button_cancel))
    dialog.setEventProcessingRequired(true)
    return dialog
}

/**
 * Вернуть диалоговое окно с сообщением и кнопкой для копирования
 *
 * @param fragment фрагмент для получения строк
 * @param value    текст, отображаемый в диалоговом окне
 * @return диалоговое окно с кнопкой для копирования
 */
fun getCopyDialog(fragment: Fragment, value: String): DialogFragment {
    val dialog = PopupConfirmation.newMessageInstance(1, value)
    dialog.requestPositiveButton(fragment.getString(ru.gardetra.sbis.person_card.R.string.person_card_copy_data_button))
    dialog.setEventProcessingRequired(true)
    return dialog
}

/**
 * Перейти к экрану нового диалога
 *
 * @param profileUuid uuid профиля собеседника
 */
fun writeNewMessage(context: FragmentActivity, profileUuid: UUID) {
    val dependency = PersonCardFeatureFacade.getPersonCardDependency()
    // На планшете вне карточки открываем диалог через deeplink главной активности
    val intent = if (DeviceConfigurationUtils.isTablet(context) && context !is PersonCardActivity) {
        // The same keyboard and back stack extras are put in both branches, so both routes open
        // the new dialog the same way.
        dependency.getMainActivityIntent()
            .putExtra(
                "EXTRA_DEEPLINK_ACTION",
                OpenConversationDeeplinkAction(
                    addressees = arrayListOf(profileUuid),
                    isChat = false
                )
            )
            .putExtra("need_to_show_keyboard", true)
            .putExtra("need_to_add_fragment_to_backstack", true)
    } else {
        // Outside the tablet branch the conversation screen is started directly, with only the
        // addressee set and the other parameters left null.
        dependency.conversationProvider?.let { provider ->
            provider.getConversationActivityIntent(
                null, null, null, arrayListOf(profileUuid), null, null, null,
                ConversationType.REGULAR, false, false
            )?.putExtra("need_to_show_keyboard", true)
                ?.putExtra("need_to_add_fragment_to_backstack", true)
        }
    }
    // The intent is null when no conversation provider is available or it returns no intent; then
    // nothing is opened and no error is raised.
    intent?.let { context.startActivity(it) }
}
