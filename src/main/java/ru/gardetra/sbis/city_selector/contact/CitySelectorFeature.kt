package ru.gardetra.sbis.city_selector.contact

/**
 * Публичное API модуля выбора города.
 */
internal interface CitySelectorFeature
