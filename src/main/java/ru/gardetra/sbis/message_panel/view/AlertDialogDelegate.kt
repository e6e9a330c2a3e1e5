package ru.gardetra.sbis.message_panel.view

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/** Делегат, отвечающий за отображение модального окна с информационным сообщением.*/
class AlertDialogDelegate(
    private val fragment: Fragment
) {

    /**
     * Подписка [fragment] на получение по [liveData] модели данных информационное сообщение. По получению такого
     * - отображает диалоговое окно.
     * @return [Disposable] для отписки.
     */
    @CheckReturnValue
    fun bind(liveData: Observable<AlertDialogData>): Disposable = liveData.subscribe { showAlertDialog(it) }

    /**
     * bind adds no observeOn, so this runs on whatever thread liveData emits on. Each emission
     * shows a new dialog, tagged with the simple class name, whose only button is OK.
     */
    private fun showAlertDialog(data: AlertDialogData) {
        PopupConfirmation.newMessageInstance(Int.MAX_VALUE, data.message)
            .requestPositiveButton(
                fragment.getString(R.string.base_components_dialog_button_ok)
            )
            .show(fragment.childFragmentManager, PopupConfirmation::class.java.simpleName)
    }
}
