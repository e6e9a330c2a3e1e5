package ru.gardetra.sbis.notification.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;

/**
 * Фабрика мапперов уведомлений по подтипу.
 */
public interface NotificationMapperFactoryInterface {

    /**
     * Маппер уведомлений подтипа {@code syncType}; null - маппера для подтипа нет.
     *
     * @param clearOnRead маппер для одиночного просмотра (карточки), а не для списка
     */
    @Nullable
    BaseNotificationVMMapper getMapper(@NonNull NotificationSyncType syncType, boolean clearOnRead);
}
