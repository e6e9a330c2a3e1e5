package ru.gardetra.sbis.notification_settings.data.daystonotify

import io.reactivex.functions.Function
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Варианты дней уведомлений для окна выбора; выбранный отмечен.
 */
internal interface DaysToNotifySettingsMapper : Function<DaysToNotify, List<CheckableBottomSheetOption>>
