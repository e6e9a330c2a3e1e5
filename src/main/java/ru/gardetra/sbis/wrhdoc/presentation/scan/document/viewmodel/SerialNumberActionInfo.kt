package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase

/**
 * Информация о действии с серийным номером
 */
data class SerialNumberActionInfo(
    val testCase: AddSerialTestCase,
    val canCloseCamera: Boolean,
    val canCloseScreen: Boolean,
    val documentCreated: Boolean,
)
