/*
 * Backs a notification options bottom sheet. Options come straight from the NotificationOptionData
 * given at construction, and switching one writes that option's parameters into the cached
 * notification's view model through the async update helper.
 */
package ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.mvp.interactor.BaseInteractor;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption;
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData;

/**
 * Реализация интерактора для списка опций нотификации
 */
public class NotificationOptionsSheetInteractorImpl extends BaseInteractor implements NotificationOptionsSheetInteractor {

    @NonNull
    public final NotificationAsyncUpdateHelper helper;
    @NonNull
    public final NotificationOptionData data;

    public NotificationOptionsSheetInteractorImpl(@NonNull NotificationAsyncUpdateHelper helper,
                                                  @NonNull NotificationOptionData data) {
        this.helper = helper;
        this.data = data;
    }

    @NonNull
    @Override
    public List<NotificationBottomSheetOption> loadOptionsList() {
        // The list is served from the data object without any repository or helper call.
        return data.getOptionList();
    }

    @Override
    public void switchOption(@NonNull NotificationBottomSheetOption option) {
        // This is fire-and-forget: it returns before the update is applied. With no fallback, the
        // switch is dropped silently if the notification is not in the cache.
        helper.update(data.getNotificationUuid(), option.getOptionParams());
    }
}
