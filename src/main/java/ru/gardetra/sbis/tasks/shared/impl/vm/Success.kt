package ru.gardetra.sbis.tasks.shared.impl.vm

/**
 * Успешный результат, получаемый из ViewModel.
 */
open class Success : ResultOfViewModel()
