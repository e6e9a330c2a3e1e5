package ru.gardetra.sbis.notification.data.model.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction;

/**
 * Пункт шторки опций уведомления: либо переход по интенту, либо изменение параметров уведомления.
 */
public abstract class NotificationBottomSheetOption extends CheckableBottomSheetOption {

    /** Пункт показывается разметкой пункта с отметкой (отметки у пунктов уведомления нет). */
    @Override
    public int getLayoutRes() {
        return ru.gardetra.sbis.modalwindows.R.layout.modalwindows_bottom_sheet_option_item_checkable;
    }

    /** Переход по нажатию на пункт; null - пункт меняет параметры уведомления. */
    @Nullable
    public NotificationIntentAction getIntentAction() {
        return null;
    }

    /** Новые параметры уведомления, которые задаёт пункт. */
    @NonNull
    public abstract HashMap<String, Object> getOptionParams();
}
