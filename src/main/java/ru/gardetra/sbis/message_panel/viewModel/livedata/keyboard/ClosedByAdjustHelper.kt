package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

import androidx.annotation.Px

/**
 * Событие для случая, когда клавиатура была скрыта через adjustHelper.
 */
data class ClosedByAdjustHelper(
    @Px val height: Int
) : KeyboardEvent()
