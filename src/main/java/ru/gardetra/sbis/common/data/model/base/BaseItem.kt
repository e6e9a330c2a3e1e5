package ru.gardetra.sbis.common.data.model.base

/**
 * Элемент списка с данными [data].
 */
open class BaseItem<T>(val data: T)
