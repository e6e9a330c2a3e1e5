package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**Общий маркер для DSL билдеров [BarcodePopupVm].*/
@DslMarker
annotation class BarcodePopupVmDSLMarker
