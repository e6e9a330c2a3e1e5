package ru.gardetra.sbis.retail_decl.cashboxes.loyalty

import java.util.UUID

/**
 * Скидка (программа лояльности), назначенная позиции продажи.
 *
 * @property uuid программа; null - скидка без программы
 * @property isRounding скидка округления
 */
data class LoyaltyProgram(val uuid: UUID?, val isRounding: Boolean?)
