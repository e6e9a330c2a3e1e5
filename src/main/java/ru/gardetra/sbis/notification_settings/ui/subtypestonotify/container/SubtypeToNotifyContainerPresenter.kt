package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Презентер контейнера выбора подтипов уведомлений: нажатие «Применить» передаёт контейнеру.
 */
internal class SubtypeToNotifyContainerPresenter :
    SelectionWindowPresenter<SubtypeToNotifyContainerContract.View>(),
    SubtypeToNotifyContainerContract.Presenter {

    override fun onApplyClick() {
        view?.onApplyClick()
    }
}
