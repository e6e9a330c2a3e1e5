/*
 * Immutable event carrying one EventType code, fixed by the constructor, which does not reject
 * null.
 */
package ru.gardetra.sbis.common.event;

public class UnreadCountEvent {

    public enum EventType {
        TASKS_TOTAL,
        TASKS_UNREAD,
        TASKS_FROM_ME,
        TASKS_FROM_ME_OVERDUE
    }

    public final EventType eventCode;

    public UnreadCountEvent(EventType eventCode) {
        this.eventCode = eventCode;
    }
}
