package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel

/**
 * Разделитель между группами списка шторки выбора регламента
 */
internal object SectionsDividerVm
