/*
 * Backs the notification streams with Rx subjects. The progress dialog uses a BehaviorSubject, so
 * a late subscriber still receives the current dialog state. Toasts and alerts use PublishSubjects
 * and reach only the subscribers present at the moment of emission.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.message_panel.view.AlertDialogData
import ru.gardetra.sbis.message_panel.view.ProgressDialogLiveData

internal class MessagePanelNotificationsImpl : MessagePanelNotifications {

    override val progressDialog: BehaviorSubject<RxContainer<ProgressDialogLiveData>> =
        BehaviorSubject.create<RxContainer<ProgressDialogLiveData>>()

    override val toast: PublishSubject<CharSequence> =
        PublishSubject.create<CharSequence>()

    override val alertDialog: PublishSubject<AlertDialogData> =
        PublishSubject.create<AlertDialogData>()

    /**
     * This goes through setDataValue because the subject carries RxContainer values rather than
     * the dialog itself.
     */
    override fun processDialog(dialog: ProgressDialogLiveData) =
        progressDialog.setDataValue(dialog)

    override fun showAlertDialog(alert: AlertDialogData) =
        alertDialog.onNext(alert)

    override fun showToast(message: CharSequence) =
        toast.onNext(message)
}
