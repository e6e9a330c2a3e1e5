/*
 * Connects the feed filter options to the notifications filter controller. The options are built
 * from the controller's show-read flag through the mapper, and selecting an option writes that
 * flag back.
 */
package ru.gardetra.sbis.notification.ui.notificationfilter

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor
import ru.gardetra.sbis.notices.generated.NotificationsFilterController
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper

/**
 * Фильтр ленты на контроллере фильтра уведомлений: выбранный пункт включает или выключает показ прочитанных.
 */
internal class NotificationFilterInteractor(
    private val filterController: DependencyProvider<NotificationsFilterController>,
    private val mapper: NotificationFilterMapper
) : MutableOptionsInteractor<CheckableBottomSheetOption> {

    /**
     * The flag is read again on every call, so the returned options always match the controller.
     * The mapper checks "all" when showRead is true and "unread" when it is false.
     */
    override fun getOptions(): List<CheckableBottomSheetOption> = mapper.map(filterController.get().showRead())

    /**
     * Returns the options rebuilt after the write, so the checked mark follows the new choice.
     */
    override fun selectOption(option: CheckableBottomSheetOption): List<CheckableBottomSheetOption> {
        // Example: selecting "unread" (option value 1) gives isShowRead false, so read
        // notifications are hidden and the next getOptions marks "unread" as checked.
        filterController.get().setShowRead(mapper.isShowRead(option))
        return getOptions()
    }
}
