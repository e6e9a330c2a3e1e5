/*
 * Value type that pairs a BigDecimal sum with a currency string; equality and hashing use both
 * fields.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.math.BigDecimal

/**
 * Сумма с указанием валюты.
 */
class MoneyAmount {
  /**
   * Сумма.
   */
  var amount: BigDecimal

  /**
   * Валюта.
   */
  var currency: String

  constructor(amount: BigDecimal = BigDecimal(0), currency: String = "") {
    this.amount = amount
    this.currency = currency
  }

  override fun equals(obj: Any?): Boolean {
    if (obj is MoneyAmount) {
      val other: MoneyAmount = obj
      // BigDecimal.equals also compares scale, so 1.0 and 1.00 in the same currency are not equal;
      // hashCode is scale-sensitive too, which keeps the two consistent.
      return this.amount.equals(other.amount) &&
          this.currency.equals(other.currency)
    }
    return false
  }

  override fun hashCode(): Int {
    var ret: Int = 17
    ret = 31 * ret + amount.hashCode()
    ret = 31 * ret + currency.hashCode()
    return ret
  }

  override fun toString(): String {
    var ret: String = "MoneyAmount{"
    ret += "amount=" + amount
    ret += ",currency=" + currency
    ret += "}"
    return ret
  }
}
