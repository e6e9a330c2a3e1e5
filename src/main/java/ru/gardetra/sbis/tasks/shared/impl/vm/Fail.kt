package ru.gardetra.sbis.tasks.shared.impl.vm

/**
 * Результат ошибки, получаемый из ViewModel.
 */
open class Fail : ResultOfViewModel()
