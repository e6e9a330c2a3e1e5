package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard

/** Клавиатура открыта по запросу панели. */
object OpenedByRequest : KeyboardEvent()

/** Клавиатура закрыта по запросу панели (или кнопкой "назад"). */
object ClosedByRequest : KeyboardEvent()

/** Поле ввода получило фокус. */
object OpenedByFocus : KeyboardEvent()

/** Поле ввода потеряло фокус. */
object ClosedByFocus : KeyboardEvent()
