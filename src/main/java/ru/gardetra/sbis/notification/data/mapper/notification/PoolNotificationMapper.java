package ru.gardetra.sbis.notification.data.mapper.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

/**
 * Маппер уведомлений, чьи ячейки берут view из пула: пул готовится по элементам списка перед показом.
 *
 * @param <T> класс модели представления.
 */
public abstract class PoolNotificationMapper<T extends BaseNotificationVM> extends BaseNotificationVMMapper<T> {

    public PoolNotificationMapper(@NonNull Context context, @NonNull NotificationSyncType syncType, boolean singleMode) {
        super(context, syncType, singleMode);
    }

    /**
     * Подготовить пул view для элементов списка (пустой список - освободить пул).
     */
    public abstract void preparePool(List<UniversalBindingItem> content);
}
