/*
 * Implements the dialog interface on top of PopupConfirmation. newInstance merges title and
 * subtitle and converts the buttons. It also wraps the caller's listener factory in
 * ListenerFactoryAdapter. When the dialog asks that adapter for a listener, the result is wrapped
 * in DialogItemClickAdapter, so a click on a button reaches the caller's listener as its actionId.
 */
package ru.gardetra.sbis.catalog_common

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Класс по умолчанию для создания диалога
 */
class AlertDialogInterfaceDefault : AlertDialogInterface {

    override fun newInstance(
        type: AlertDialogInterface.DialogType?,
        title: String,
        subtitle: String?,
        buttons: List<AlertDialogInterface.Button>,
        cancellable: Boolean,
        listenerFactory: AlertDialogInterface.ListenerFactory
    ): DialogFragment {
        // For example, "Delete" with subtitle "Cannot undo" becomes "Delete\nCannot undo". A null
        // or blank subtitle leaves just the title.
        val fullTitle = if (subtitle.isNullOrBlank()) title else "$title\n$subtitle"

        val btnList = buttons.map {
            PopupConfirmation.Button(it.text, it.actionId)
        }

        return PopupConfirmation.newButtonsListInstance(
            fullTitle,
            0,
            btnList
        ).setEventProcessingRequired(true)
            .setListenerFactory(ListenerFactoryAdapter(listenerFactory))
    }

    class ListenerFactoryAdapter(
        val listenerFactory:
        AlertDialogInterface.ListenerFactory
    ) :
        BaseAlertDialogFragment.ListenerFactory {

        /**
         * If the caller's factory gives no listener, null is returned and no click adapter is
         * created.
         */
        override fun invoke(dialogFragment: BaseAlertDialogFragment): Any? {
            val listener =
                listenerFactory.createListener(dialogFragment)
            return if (listener != null) DialogItemClickAdapter(listener) else null
        }
    }

    class DialogItemClickAdapter(val listener: AlertDialogInterface.Listener) :
        PopupConfirmation.DialogItemClickListener {

        override fun onItemClicked(
            position: Int,
            button: PopupConfirmation.Button
        ) {
            // Clicks on buttons without an actionId are ignored. Others reach onContentAction with
            // null as the second argument.
            button.actionId?.let {
                listener.onContentAction(
                    it,
                    null
                )
            }
        }
    }
}
