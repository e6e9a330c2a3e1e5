package ru.gardetra.sbis.review

/**
 * Событие приложения, после которого можно спросить оценку (например, документ создан).
 */
interface ReviewEvent
