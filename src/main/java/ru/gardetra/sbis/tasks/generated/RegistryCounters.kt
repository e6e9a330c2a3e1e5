package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Класс, описывающий счетчики задач.
 *
 * Хранит счетчики задач на мне (onMe) и от меня (fromMe).
 */
class RegistryCounters(
        /**
         * Счетчик задач на мне.
         */
        var onMe: TasksCounter,
        /**
         * Счетчик задач от меня.
         */
        var fromMe: TasksCounter,
        /**
         * Идентификатор лица, может быть null.
         */
        var faceUuid: UUID?) {
    /**
     * Конструктор создаёт объект с пустыми счетчиками onMe и fromMe.
     */
    constructor() : this(TasksCounter(), TasksCounter(), null)

    /**
     * Nests the toString output of both counters. A null faceUuid prints as null instead of
     * failing.
     */
    override fun toString(): String {
        return "RegistryCounters{" +
                "onMe=" + onMe +
                ",fromMe=" + fromMe +
                ",faceUuid=" + faceUuid +
                "}"
    }
}
