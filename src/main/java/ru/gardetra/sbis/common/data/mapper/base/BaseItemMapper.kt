package ru.gardetra.sbis.common.data.mapper.base

/**
 * Общий преобразователь элементов списков модулей сотрудников.
 */
open class BaseItemMapper
