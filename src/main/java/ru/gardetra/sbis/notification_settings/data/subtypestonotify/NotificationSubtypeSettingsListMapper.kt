/*
 * Turns a list of push-service type setting rows into a list of SubtypeToNotifyVM view models, one
 * per row and in the same order.
 */
package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Маппер для преобразования списка настроек подтипов уведомлений в список вью-моделей.
 *
 * @see [BaseModelMapper]
 * @see [SubtypeToNotifyVM]
 * @see [TypeSettingRow]
 */
internal class NotificationSubtypeSettingsListMapper(context: Context) : BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>(context) {

    /** @SelfDocumented */
    override fun apply(dataList: List<TypeSettingRow>): List<SubtypeToNotifyVM> {
        // The list is presized to the input, so an empty input gives an empty list and nothing is
        // resized while filling.
        val result = ArrayList<SubtypeToNotifyVM>(dataList.size)
        for (typeRow in dataList) {
            result.add(toViewModel(typeRow))
        }
        return result
    }

    /**
     * The row's event is passed to the view model constructor; name and checked state are copied
     * afterwards, so checked reflects isEnabled only as it was at mapping time.
     */
    private fun toViewModel(typeRow: TypeSettingRow) = SubtypeToNotifyVM(typeRow.event).apply {
        this.name = typeRow.name
        checked.set(typeRow.isEnabled)
    }

}
