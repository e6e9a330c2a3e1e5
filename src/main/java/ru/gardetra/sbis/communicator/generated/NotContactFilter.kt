package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр поиска людей вне контактов.
 */
class NotContactFilter
