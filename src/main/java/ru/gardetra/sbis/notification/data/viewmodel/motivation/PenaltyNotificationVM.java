package ru.gardetra.sbis.notification.data.viewmodel.motivation;

/**
 * VM уведомления мотивации о штрафе.
 */
public class PenaltyNotificationVM extends BaseMotivationNotificationVM {

    public PenaltyNotificationVM(String id) {
        super(id);
    }
}
