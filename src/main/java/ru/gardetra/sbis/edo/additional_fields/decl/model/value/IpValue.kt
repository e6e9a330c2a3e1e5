package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Значение поля типа "IP-адрес": четыре октета, незаполненный - null.
 */
@Parcelize
data class IpValue(
    var firstOctet: Int? = null,
    var secondOctet: Int? = null,
    var thirdOctet: Int? = null,
    var fourthOctet: Int? = null
) : Parcelable {

    /** Адрес из строки "a.b.c.d"; недостающие или нечисловые октеты - null. */
    constructor(address: String?) : this() {
        val octets = address?.split('.').orEmpty()
        firstOctet = octets.getOrNull(0)?.toIntOrNull()
        secondOctet = octets.getOrNull(1)?.toIntOrNull()
        thirdOctet = octets.getOrNull(2)?.toIntOrNull()
        fourthOctet = octets.getOrNull(3)?.toIntOrNull()
    }

    /** Строка "a.b.c.d", null если заполнены не все октеты. */
    fun asSplitByDotString(): String? =
        listOf(firstOctet, secondOctet, thirdOctet, fourthOctet)
            .takeIf { octets -> octets.all { it != null } }
            ?.joinToString(".")
}
