/*
 * Declares the signal channels from the message panel to its view: a progress dialog stream
 * wrapped in RxContainer, toast messages and alert dialogs, each paired with a method that pushes
 * a value.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata

import io.reactivex.Observable

import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.message_panel.view.AlertDialogData
import ru.gardetra.sbis.message_panel.view.ProgressDialogLiveData

/**
 * Класс с методами-сигналами для вью MessagePanel.
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
internal interface MessagePanelNotifications {

    val progressDialog: Observable<RxContainer<ProgressDialogLiveData>>

    val toast: Observable<CharSequence>

    val alertDialog: Observable<AlertDialogData>

    fun processDialog(dialog: ProgressDialogLiveData)

    fun showToast(message: CharSequence)

    fun showAlertDialog(alert: AlertDialogData)
}
