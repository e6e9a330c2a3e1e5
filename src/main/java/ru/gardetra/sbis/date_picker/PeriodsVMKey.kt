package ru.gardetra.sbis.date_picker

/**
 * Данные для кэширования возможных значений периода
 *
 * @property mode режим отображения
 * @property year год отображаемого периода
 * @property month номер месяца отображаемого периода
 */
data class PeriodsVMKey(val mode: Mode, val year: Int, val month: Int = -1) {

    companion object {
        fun createMonthKey(year: Int, month: Int): PeriodsVMKey {
            return PeriodsVMKey(Mode.MONTH, year, month)
        }

        /**
         * Year keys keep month at -1. Keys are equal only when mode, year and month all match.
         */
        fun createYearKey(year: Int): PeriodsVMKey {
            return PeriodsVMKey(Mode.YEAR, year)
        }
    }
}
