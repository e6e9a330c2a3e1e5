/*
 * Maps one notification to a list item through the factory, with the mode fixed at construction.
 */
package ru.gardetra.sbis.notification.data.mapper.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notification.data.mapper.BaseFactoryVMMapper;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

/**
 * Mapper NEW notification model to BaseViewModel.
 */
public class NotificationSingleMapper extends BaseFactoryVMMapper<NotificationMapperFactory, UniversalBindingItem> {

    /**
     * Returned by isSingleMode, so it decides which mappers the factory hands back.
     */
    public final boolean singleMode;

    public NotificationSingleMapper(@NonNull NotificationMapperFactory mapperFactory, boolean singleMode) {
        super(mapperFactory);
        this.singleMode = singleMode;
    }

    @Override
    public boolean isSingleMode() {
        return singleMode;
    }

    @Override
    public UniversalBindingItem map(@Nullable BaseNotificationVM notificationVM) {
        // The view model is returned as the item itself; a null from an unknown type passes
        // through unchanged.
        return notificationVM;
    }
}
