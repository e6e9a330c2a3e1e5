package ru.gardetra.sbis.commonstorekeeper.presentation.widget

/** Интервал задержки отображения индикатора в миллисекундах. */
internal const val MIN_DELAY = 500L

/** Минимальное время отображения индикатора в миллисекундах. */
internal const val MIN_SHOW_TIME = 500L
