package ru.gardetra.sbis.edo.passage

import ru.gardetra.sbis.edo.common.log

/** Журнал одиночного прохождения. */
internal fun logSinglePassage(message: String) = log("SinglePassageTag", message)

/** Журнал массового прохождения. */
internal fun logMassPassages(message: String) = log("MassPassagesTag", message)
