package ru.gardetra.sbis.retail_decl.devices

/**
 * Sealed, so a when over results can be exhaustive, and a new result forces every such when to
 * change.
 */
sealed interface ScannerCheckResult {

    /**
     * Все ШК были проверены.
     */
    object AllCodesChecked : ScannerCheckResult

    /**
     * ШК не является маркировкой.
     */
    object NoMarkingCode : ScannerCheckResult

    /**
     * Проверен линейный ШК.
     */
    object LinearCodeChecked : ScannerCheckResult

    /**
     * Проверен код маркировки.
     */
    object MarkingCodeChecked : ScannerCheckResult

    /**
     * Ни один ШК не был проверен.
     */
    object NoCodesChecked : ScannerCheckResult
}
