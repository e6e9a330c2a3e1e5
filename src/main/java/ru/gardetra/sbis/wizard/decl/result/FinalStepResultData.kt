package ru.gardetra.sbis.wizard.decl.result

import android.os.Parcelable

/**
 * Данные результата последнего шага: после них визард завершается.
 */
interface FinalStepResultData : Parcelable
