package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Тип залога.
 */
enum class LeasingType(val value: Int) {

    /**Залогодатель**/
    MORTGAGEE(0),

    /**Лизингополучатель**/
    LEASING(1);

    /**
     * fromValue treats every value other than 1 as MORTGAGEE. For example, 0, 2 and -1 all give
     * MORTGAGEE.
     */
    companion object {

        /**
         * Ключ для сохранения информации о типе залога.
         */
        const val LEASING_TYPE_KEY = "leasingType"

        /**
         * Получить [LeasingType] по его значению.
         *
         * @param value значение [LeasingType]
         * @return [LeasingType], соответствующее переданному значения [value]
         */
        @JvmStatic
        fun fromValue(value: Int): LeasingType =
            LeasingType.values().find { type -> type.value == value } ?: MORTGAGEE
    }

}
