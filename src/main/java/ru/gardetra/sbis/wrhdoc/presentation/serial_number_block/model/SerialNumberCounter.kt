package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

import androidx.annotation.IntRange

/**
 * Представление счетчика серийных номеров/упаковок
 *
 * (Одинакого поведения)
 */
sealed class SerialNumberCounter {

    /**
     * Задекларировано и не подтверждено
     *
     * @property declaredCount кол-во задекларированного
     */
    data class UnconfirmedAll(val declaredCount: Int) : SerialNumberCounter() {
        init {
            require(declaredCount > 0) {
                "declare count must be more than zero"
            }
        }
    }

    /**
     * Задекларировано и подтверждено частично
     *
     * @property declaredCount кол-во задекларированного
     * @property confirmedCount кол-во подтвержденного
     */
    data class PartialConfirmed(
        val declaredCount: Int,
        val confirmedCount: Int
    ) : SerialNumberCounter() {
        init {
            require(declaredCount > 0) {
                "declare count must be more than zero"
            }

            require(confirmedCount > 0) {
                "confirmed count must be more than zero"
            }

            // A partial counter needs 0 < confirmed < declared. For example, 3 of 5 is valid,
            // while 5 of 5 must be ConfirmedAll.
            require(confirmedCount < declaredCount) {
                "partial counter not satisfy ratio condition"
            }
        }
    }

    /**
     * Все подтверждено
     *
     * @property confirmedCount кол-во подтвержденного
     */
    data class ConfirmedAll(@IntRange(from = 1) val confirmedCount: Int) : SerialNumberCounter() {
        init {
            require(confirmedCount > 0) {
                "confirmed count must be more than zero"
            }
        }
    }

    /**
     * Callers should prefer these factories. Building the classes directly throws
     * IllegalArgumentException on invalid counts.
     */
    companion object {

        /**
         * Создает счетчик, когда ничего не подтверждено
         *
         * @param count кол-во задекларированного
         */
        fun unconfirmedAllOf(@IntRange(from = 1) count: Int): UnconfirmedAll? {
            // @IntRange is only a lint hint. A non-positive count returns null here instead of
            // throwing from init.
            return if (count <= 0) {
                null
            } else UnconfirmedAll(count)
        }

        /**
         * Создает счетчик, когда подтверждено частично
         *
         * @param declaredCount кол-во задекларированного
         * @param confirmedCount кол-во подтвержденного
         */
        fun partialConfirmedOf(
            @IntRange(from = 1) declaredCount: Int,
            @IntRange(from = 1) confirmedCount: Int
        ): PartialConfirmed? {
            // These are the same checks as the init block, so the constructor below never throws
            // and invalid ratios return null.
            if (declaredCount <= 0 || confirmedCount <= 0 ||
                confirmedCount >= declaredCount
            ) {
                return null
            }

            return PartialConfirmed(declaredCount, confirmedCount)
        }

        /**
         * Создает счетчик, когда все подтверждено
         *
         * @param count кол-во подтвержденного
         */
        fun confirmedAllOf(@IntRange(from = 1) count: Int): ConfirmedAll? {
            return if (count <= 0) {
                null
            } else ConfirmedAll(count)
        }
    }
}
