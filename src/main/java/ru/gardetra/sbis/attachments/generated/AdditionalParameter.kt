package ru.gardetra.sbis.attachments.generated

/**
 * Дополнительный параметр фильтра вложений
 */
class AdditionalParameter(
    var name: String = "", // имя
    var value: String = "", // значение строкой
    var type: ParamType = ParamType.STRING // тип значения
) {

    override fun toString(): String = "AdditionalParameter{name=$name,value=$value,type=$type}"
}
