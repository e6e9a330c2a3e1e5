package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

import androidx.annotation.Px

/**
 * Событие для случая, когда клавиатура была открыта через adjustHelper.
 */
data class OpenedByAdjustHelper(
    @Px val height: Int
) : KeyboardEvent()
