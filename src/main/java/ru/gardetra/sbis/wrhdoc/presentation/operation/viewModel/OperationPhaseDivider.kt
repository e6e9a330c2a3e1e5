/*
 * Declares an empty singleton object with no members or behaviour.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel

object OperationPhaseDivider
