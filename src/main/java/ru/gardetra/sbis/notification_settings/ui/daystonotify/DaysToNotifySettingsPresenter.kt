/*
 * Backs the bottom sheet for choosing notification days. The mapper turns the current DaysToNotify
 * into checkable options. A click turns the chosen option back into the enum, passes it to the
 * view and closes the dialog.
 */
package ru.gardetra.sbis.notification_settings.ui.daystonotify

import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.BaseOptionsContentPresenter
import ru.gardetra.sbis.notification_settings.data.daystonotify.DaysToNotifySettingsMapper
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Презентер выбора дней для уведомлений
 */
internal class DaysToNotifySettingsPresenter(currentDaysToNotify: DaysToNotify,
                                    private val mapper: DaysToNotifySettingsMapper) :
        BaseOptionsContentPresenter<DaysToNotifySettingsContract.View, CheckableBottomSheetOption>(),
        DaysToNotifySettingsContract.Presenter {

    private val daysToNotify: DaysToNotify

    init {
        daysToNotify = currentDaysToNotify
    }

    override fun createOptions(reload: Boolean) = mapper.apply(daysToNotify)

    override fun onOptionClick(option: CheckableBottomSheetOption) {
        // optionValue is used as an index into DaysToNotify.values(), so each option must carry
        // its constant's ordinal; a value out of that range throws ArrayIndexOutOfBoundsException.
        mView?.notifyDaysSelected(DaysToNotify.values()[option.optionValue])
        mView?.closeDialog()
    }
}
