package ru.gardetra.sbis.info_decl.notification;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/** Включены ли уведомления для пользователя. */
public interface NotificationSettingsAvailabilityInspector extends Feature {

    boolean isEnabled();
}
