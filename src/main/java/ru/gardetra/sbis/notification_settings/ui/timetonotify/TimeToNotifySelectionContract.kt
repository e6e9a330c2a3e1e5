/*
 * Pairs view and presenter: picker changes go to the presenter, which asks the view to refresh its
 * header, and apply clicks return to the view.
 */
package ru.gardetra.sbis.notification_settings.ui.timetonotify

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

internal interface TimeToNotifySelectionContract {

    interface View : SelectionWindowContract.View {

        fun updateHeader()

        fun onApplyClick()

    }

    interface Presenter: SelectionWindowContract.Presenter<View>, SelectionWindowContract.OnApplyClickListener {

        fun onTimeIntervalChanged()

    }

}
