package ru.gardetra.sbis.notification.ui.notificationlist;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.notification.R;

/**
 * Класс, отвечающий за выдачу строк-сообщений об ошибках, которые должны быть показаны в ходе работы обработчика
 * команд для списка уведомлений.
 */
public class NotificationListErrorMessageProvider {

    /**
     * Strings are resolved on every call, not cached.
     */
    public final @NonNull StringProvider stringProvider;

    public NotificationListErrorMessageProvider(@NonNull StringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    /**
     * @return сообщение об неудачном завершении операции "удалить все".
     */
    public String getDeleteAllFailedMessage() {
        return stringProvider.getString(R.string.notification_action_delete_all_error_message);
    }

    /**
     * @return сообщение об неудачном завершении операции "прочитать все".
     */
    public String getReadAllFailedMessage() {
        return stringProvider.getString(R.string.notification_action_read_all_error_message);
    }

    /**
     * @return сообщение об неудачном завершении операции "удалить" для одного уведомления.
     */
    public String getDeletionFailedMessage() {
        return stringProvider.getString(R.string.notification_action_delete_error_message);
    }
}
