package ru.gardetra.sbis.tasks.shared.impl.vm

/**
 * Результат, получаемый из ViewModel.
 */
sealed class ResultOfViewModel
