package ru.gardetra.sbis.warehouse.docs.generated

/** Дополнительные параметры, полезные для отображения информации в интеллектуальной ленте */
class DocumentExtParamNames {
    /**
     * There are no fields, so this always returns "DocumentExtParamNames{}".
     */
    override fun toString(): String {
        var s = "DocumentExtParamNames{"
        s += "}"
        return s
    }

    /**
     * A parameter key; the value itself is not stored in this class.
     */
    companion object {
        // Номер ФНО для домена
        const val SEND_FNS = "send_fns"
    }
}
