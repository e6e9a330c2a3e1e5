package ru.gardetra.sbis.design_dialogs.movablepanel

/**
 * Точки привязки панели.
 */
enum class MovablePanelAnchor {

    /**
     * Привязка на всю ширину.
     */
    MATCH_PARENT,

    /**
     * Привязка к начальной половине.
     */
    START_HALF,

    /**
     * Привязка по центру.
     */
    CENTER_HALF,

    /**
     * Привязка к конечной половине.
     */
    END_HALF;
}
