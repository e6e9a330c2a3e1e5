/*
 * Declares a plain enum of named cases with no fields or methods, so values differ only by name
 * and by declaration position.
 */
package ru.gardetra.sbis.warehouse.sn.generated

/**
 * The enum has 26 constants, with ordinals from 0 (ADDED) to 25 (PACKING_CAPACITY_LIMIT_MOVE).
 * Inserting a constant anywhere but the end shifts every later ordinal, which matters wherever
 * ordinals are stored or matched by position. Renaming a constant changes what name() returns and
 * what valueOf() accepts.
 */
public enum class AddSerialTestCase {
    /**
    * PackAdded.
    */
    ADDED,
    /**
    * PackAddedWithDn.
    */
    ADDED_WITH_DN,
    /**
    * PackAddedWithDoc.
    */
    ADDED_WITH_DOC,
    /**
    * SerialNumberConfirmed.
    */
    CONFIRMED,
    /**
    * NotValidAlcoMark.
    */
    NOT_VALID_ALKO_MARK,
    /**
    * WrongEgais.
    */
    WRONG_EGAIS,
    /**
    * BadChars.
    */
    BAD_CHARS,
    /**
    * ValidationError.
    */
    VALIDATION_ERROR,
    /**
    * NotRetailWriteOffNewMark.
    */
    NOT_RETAIL_WRITE_OFF_NEW_MARK,
    /**
    * NomNotFound.
    */
    NOM_NOT_FOUND,
    /**
    * HasWriteoffForIncomePack.
    */
    HAS_WRITEOFF_FOR_INCOME_PACK,
    /**
    * HasNewAlcoMarksForIncomePack.
    */
    HAS_NEW_ALCO_MARKS_FOR_INCOME_PACK,
    /**
    * NomAlreadyConfirmedOnQuotasCheckOk.
    */
    ALREADY_CONFIRMED_OK,
    /**
    * PackInOpening.
    */
    PACK_IN_OPENING,
    /**
    * PackAlreadyAdded.
    */
    ALREADY_ADDED,
    /**
    * PackAlreadyConfirmedOnQuotasCheck.
    */
    ALREADY_CONFIRMED,
    /**
    * NomAlreadyContainInOtherDn.
    */
    CONTAIN_IN_OTHER_DN,
    /**
    * PackHasRemains.
    */
    HAS_REMAINS,
    /**
    * PackHasWriteoff.
    */
    HAS_WRITEOFF,
    /**
    * PackHasNotIncome.
    */
    HAS_NOT_INCOME,
    /**
    * OldAndNewAlcoMarks.
    */
    OLD_AND_NEW_ALCO_MARKS,
    /**
    * NotValidMark.
    */
    NOT_VALID_MARK,
    /**
    * SnLimit.
    */
    SN_LIMIT,
    /**
    * HasOtherNom.
    */
    HAS_OTHER_NOM,
    /**
    * PackingCapacityLimitAdd.
    */
    PACKING_CAPACITY_LIMIT_ADD,
    /**
    * PackingCapacityLimitMove.
    */
    PACKING_CAPACITY_LIMIT_MOVE
}
