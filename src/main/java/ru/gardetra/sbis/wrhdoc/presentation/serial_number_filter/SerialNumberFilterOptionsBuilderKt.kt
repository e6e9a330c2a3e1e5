/*
 * Adapts domain objects to the builder's inputs: build(docNomenclature) converts a document line
 * into params and a counter and delegates to the main build. A DocNomenclature supplies separate
 * level and recursive counts. A SerialNumber fills both depths with the same counts, so the
 * recursive flag makes no difference for it.
 */
@file:JvmName("SerialNumberFilterOptionsBuilderKt")

package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey

fun SerialNumberFilterOptionsBuilder.build(docNomenclature: DocNomenclature)
        : Map<SerialNumberFilterOptionKey, SerialNumberFilterOption> = build(
    params = docNomenclature.toSerialNumberFilterOptionsParams(),
    counter = docNomenclature.toSerialNumberFilterOptionsCounter()
)

fun DocNomenclature.toSerialNumberFilterOptionsCounter() = SerialNumberFilterOptionsCounter(
    levelTotalCount = levelTotalCount,
    levelConfirmedCount = levelConfirmedCount,
    levelErrCount = levelErrCount,
    recursiveTotalCount = serialNumberTotalCount,
    recursiveConfirmedCount = serialNumberConfirmedCount,
    recursiveErrCount = snErrorCount,
)

/**
 * isCanOnlyConfirm comes from serialNumbersCanOnlyConfirm() and decides whether confirmed and
 * unconfirmed options can appear.
 */
fun DocNomenclature.toSerialNumberFilterOptionsParams() = SerialNumberFilterOptionsParams(
    documentType = documentType,
    isRecordBySerialNumbers = isRecordBySerialNumbers,
    isCanOnlyConfirm = serialNumbersCanOnlyConfirm(),
)

fun SerialNumber.toSerialNumberFilterOptionsCounter() = SerialNumberFilterOptionsCounter(
    levelTotalCount = snTotalCount,
    levelConfirmedCount = snConfirmedCount,
    levelErrCount = snErrorCount,
    recursiveTotalCount = snTotalCount,
    recursiveConfirmedCount = snConfirmedCount,
    recursiveErrCount = snErrorCount,
)
