package ru.gardetra.sbis.edo.passage.base

/**
 * Действие, которое обрабатывает хранилище прохождения.
 */
interface Action
