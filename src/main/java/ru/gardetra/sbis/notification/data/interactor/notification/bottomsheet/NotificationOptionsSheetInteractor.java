package ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption;

/**
 * Пункты шторки опций уведомления и их выбор.
 */
public interface NotificationOptionsSheetInteractor {

    /** Пункты шторки. */
    @NonNull
    List<NotificationBottomSheetOption> loadOptionsList();

    /** Применить пункт к уведомлению. */
    void switchOption(@NonNull NotificationBottomSheetOption option);
}
