package ru.gardetra.sbis.dictionaries.generated

/**
 * Город справочника.
 *
 * @property id идентификатор города
 * @property nameWithPrefix название с префиксом типа поселения ("г. Ярославль")
 */
class City(
    var id: Long = 0L,
    var nameWithPrefix: String = ""
) {

    override fun toString(): String = "City{id=$id,nameWithPrefix=$nameWithPrefix}"
}
