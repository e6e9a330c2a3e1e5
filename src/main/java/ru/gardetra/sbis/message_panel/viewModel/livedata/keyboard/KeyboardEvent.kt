package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/**
 * Базовый класс для описания событий связанных с клавиатурой.
 */
sealed class KeyboardEvent
