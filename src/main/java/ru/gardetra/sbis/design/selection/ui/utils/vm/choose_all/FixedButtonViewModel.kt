package ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all

/**
 * Модель фиксированной кнопки экрана выбора (переменная `vm` её разметки).
 *
 * @param DATA модель данных кнопки
 */
interface FixedButtonViewModel<DATA>
