package ru.gardetra.sbis.notification.data.viewmodel.motivation;

/**
 * VM уведомления мотивации о премии.
 */
public class IncentiveNotificationVM extends BaseMotivationNotificationVM {

    public IncentiveNotificationVM(String id) {
        super(id);
    }
}
