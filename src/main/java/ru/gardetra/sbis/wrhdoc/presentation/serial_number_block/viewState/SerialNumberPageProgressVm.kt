package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState

/**
 * VM для спинера загрузки в блоке серийных номеров.
 */
object SerialNumberPageProgressVm
