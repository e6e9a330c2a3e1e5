package ru.gardetra.sbis.person_card.contract

/**
 * Публичное API модуля карточки сотрудника.
 */
interface PersonCardFeature
