package ru.gardetra.sbis.verification_decl.login.event;

import androidx.annotation.NonNull;

/**
 * Модель события, сгенерированного авторизацией.
 */
public class AuthEvent {

    /**
     * Тип события.
     */
    @NonNull public EventType eventType;

    /**
     * Флаг, сигнализирующий, закрыта ли была сессия. <tt>true</tt> - была, <tt>false</tt> - нет.
     */
    public boolean isSessionClosed;
    /**
     * Флаг, сигнализирующий, было ли это первое подключение к аккаунту.
     */
    public boolean isNewAccount;

    /**
     * Перечисление возможных типов события.
     */
    public enum EventType {
        LOGIN,
        LOGOUT,
        AUTHORIZED;
    }

    /**
     * Конструктор.
     *
     * @param eventType тип события.
     */
    public AuthEvent(@NonNull final EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * Конструктор.
     *
     * @param eventType     тип события.
     * @param isSessionClosed сигнализирует о том, закрыта сессия или нет.
     */
    public AuthEvent(final boolean isSessionClosed, @NonNull final EventType eventType) {
        // The two-argument constructors differ only in parameter order. (boolean, EventType) sets
        // isSessionClosed. The other flag stays false.
        this(eventType);
        this.isSessionClosed = isSessionClosed;
    }

    /**
     * (EventType, boolean) sets isNewAccount. isSessionClosed stays false.
     */
    public AuthEvent(@NonNull final EventType eventType, final boolean isNewAccount) {
        this(eventType);
        this.isNewAccount = isNewAccount;
    }
}
