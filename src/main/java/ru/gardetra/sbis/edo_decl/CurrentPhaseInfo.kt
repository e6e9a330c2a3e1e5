package ru.gardetra.sbis.edo_decl

/**
 * Информация об активном процессе руководства выполнением.
 * @property name описание активного процесса
 * @property isPassageAvailable Признак того, приведет ли завершение этого процесса к продолжению его маршрута
 */
data class CurrentPhaseInfo(val name: String, val isPassageAvailable: Boolean)
