package ru.gardetra.sbis.common.util.scroll

/**
 * Событие прокрутки списка для панели навигации.
 * FAKE-события посылаются программно и закрепляют состояние панели; SOFT - показывают её без закрепления.
 */
enum class ScrollEvent {
    SCROLL_UP,
    SCROLL_DOWN,
    SCROLL_UP_FAKE,
    SCROLL_DOWN_FAKE,
    SCROLL_UP_FAKE_SOFT
}
