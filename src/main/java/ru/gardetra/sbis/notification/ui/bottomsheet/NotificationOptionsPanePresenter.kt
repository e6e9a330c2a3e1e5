/*
 * Supplies notification options from the interactor. On a click, the view starts the option's
 * intent action if it has one; otherwise the interactor switches the option.
 */
package ru.gardetra.sbis.notification.ui.bottomsheet

import ru.gardetra.sbis.modalwindows.optionscontent.BaseOptionsContentPresenter
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption

/**
 * Реализация презентер всплывающего меню.
 *
 * @param optionsSheetInteractor интерактор опций нотификейшн.
 */
internal class NotificationOptionsPanePresenter(
    private val optionsSheetInteractor: NotificationOptionsSheetInteractor
) : BaseOptionsContentPresenter<NotificationOptionsPaneContract.View, NotificationBottomSheetOption>(),
    NotificationOptionsPaneContract.Presenter {

    override fun createOptions(isDarkTheme: Boolean): List<NotificationBottomSheetOption> {
        return optionsSheetInteractor.loadOptionsList()
    }

    override fun onOptionClick(option: NotificationBottomSheetOption) {
        option.intentAction?.let {
            mView?.performIntentAction(it)
        } ?: run {
            optionsSheetInteractor.switchOption(option)
        }
        // The dialog closes after either branch; if no view is attached, mView is null and both
        // view calls are skipped.
        mView?.closeDialog()
    }
}
