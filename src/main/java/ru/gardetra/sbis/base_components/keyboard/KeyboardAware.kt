package ru.gardetra.sbis.base_components.keyboard

/**
 * Экран (активность или фрагмент), который подстраивает свою разметку под экранную клавиатуру.
 */
interface KeyboardAware
