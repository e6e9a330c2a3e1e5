package ru.gardetra.sbis.notification_settings.ui.daystonotify

import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentContract
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Определяет API фрагмента с настройкой количества дней
 * для отображения уведомлений.
 *
 */
internal interface DaysToNotifySettingsContract {

    /**
     * Представление.
     */
    interface View : AbstractOptionSheetContentContract.View, Content {

        /**
         * Сообщает получателю, что дни для уведомлений были выбраны.
         *
         * @param daysToNotify выбранное значение.
         */
        fun notifyDaysSelected(daysToNotify: DaysToNotify)
    }

    /**
     * Презентер.
     */
    interface Presenter : AbstractOptionSheetContentContract.Presenter<View, CheckableBottomSheetOption>
}
