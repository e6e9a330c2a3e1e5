package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр списка администраторов чата.
 */
class ChatAdministratorsFilter
