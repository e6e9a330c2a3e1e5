package ru.gardetra.sbis.e_signatures.counter.notification_counter

import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadAndTotalCounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Класс, который оборачивает в себе PM уведомлений и возвращает его данные.
 */
class NotificationESignsUnreadAndTotalCounterProviderImpl(
    private val signatureCounterProvider: CounterProvider<UnreadAndTotalCounterModel>
) : ESignsUnreadAndTotalCounterProvider, CounterProvider<UnreadAndTotalCounterModel> by signatureCounterProvider
