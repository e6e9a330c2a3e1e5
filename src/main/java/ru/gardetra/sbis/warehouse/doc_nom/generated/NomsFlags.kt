package ru.gardetra.sbis.warehouse.doc_nom.generated

/**
 * Holds only flags. equals and hashCode are not overridden, so two instances with identical flags
 * still compare unequal.
 */
class NomsFlags(
        var hasSnControl: Boolean, // В выборке есть Номенклатуры с маркером EditSerialNumber
        var hasPacks: Boolean, // В выборке есть Номенклатуры с IsPack = true
        var hasMarkedDnSnControl: Boolean, // В выборке есть маркированная(или из зоны маркировки) ДН с флагом IsSerialNumber = true
        var hasMarkedDnPacks: Boolean, // В выборке есть маркированная(или из зоны маркировки) ДН с флагом qty > 0 и qty_by_coef > 1;
        var hasWhDn: Boolean,
        var hasMarkDn: Boolean
) {

    /**
     * The no-argument form starts with all six flags false.
     */
    constructor() : this(false, false, false, false, false, false)

    override fun toString(): String {
        return "NomsFlags{" +
                "hasSnControl=" + hasSnControl +
                ",hasPacks=" + hasPacks +
                ",hasMarkedDnSnControl=" + hasMarkedDnSnControl +
                ",hasMarkedDnPacks=" + hasMarkedDnPacks +
                ",hasWhDn=" + hasWhDn +
                ",hasMarkDn=" + hasMarkDn +
                "}"
    }
}
