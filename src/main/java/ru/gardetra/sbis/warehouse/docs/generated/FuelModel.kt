/*
 * Holds the chosen refueling data: vehicle and vehicle-driver link ids, address text and id,
 * nomenclature id, liters, price per liter and sum. All eight fields are nullable, equals compares
 * each one, and hashCode mixes the same fields so equal instances hash alike.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import java.util.UUID

/** Выбранные данные для заправки */
class FuelModel(
		/** id записи в регистре СБНП */
		var carId: Long?,

		/** id связи между ТС и водителем */
		var cartId: Long?,

		/** Строка-помощник с адресом */
		var address: String?,

		/** Uuid адреса */
		var addressId: UUID?,

		/** id номенклатуры, из учетных источников */
		var nomenclatureId: Long?,

		/** Количество в литрах */
		var countLiters: Double?,

		/** Цена за литр */
		var priceByLiter: Double?,

		/** Сумма */
		var sum: Double?) {

    /**
     * The no-argument form leaves every field null.
     */
    constructor() : this(null, null, null, null, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        return (other is FuelModel) && (carId == other.carId) && (cartId == other.cartId) && (address == other.address) && (addressId == other.addressId) && (nomenclatureId == other.nomenclatureId) && (countLiters == other.countLiters) && (priceByLiter == other.priceByLiter) && (sum == other.sum)
    }

    override fun hashCode(): Int {
        // Each step computes result = 31 * result + field hash, with null adding 0; with carId = 1
        // the first step gives 31 * 17 + 1 = 528.
        var result = 17
        result = 31 * result + carId.hashCode()
        result = 31 * result + cartId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + addressId.hashCode()
        result = 31 * result + nomenclatureId.hashCode()
        result = 31 * result + countLiters.hashCode()
        result = 31 * result + priceByLiter.hashCode()
        result = 31 * result + sum.hashCode()
        return result
    }

    /**
     * Null fields appear as the text null.
     */
    override fun toString(): String {
        return "FuelModel{carId=" + carId + ",cartId=" + cartId + ",address=" + address + ",addressId=" + addressId + ",nomenclatureId=" + nomenclatureId + ",countLiters=" + countLiters + ",priceByLiter=" + priceByLiter + ",sum=" + sum + "}"
    }
}
