package ru.gardetra.sbis.warehouse.sn.generated

/**
 * Despite the Add prefix in the type name, DELETE_SN removes a serial number.
 */
public enum class AddSerialAction {
    /**
    * Add serial number.
    */
    ADD,
    /**
    * SetConfirmation.
    */
    SET_CONFIRMATION,
    /**
    * Delete serial number.
    */
    DELETE_SN
}
