package ru.gardetra.sbis.warehouse.docs.generated

/** Document type */
enum class DocumentType {

    /** Documents of all kinds */
    ALL,

    /**
     * Declaration order fixes ordinals: ALL is 0, RESORT 1.
     */
    RESORT,
    /** Инвентаризация */
    INVENTORY,

    /** Списание */
    WRITEOFF,

    /** Внутреннее перемещение */
    INSIDE_MOVE,

    /** Приходная накладная */
    SHIPING_INC,

    /** Расходная накладная */
    SHIPING_OUT,

    /** Возвратная накладная от покупателя */
    RETURN_OUT,

    /** Приходный ордер */
    IN_ORDER,

    /** Расходный ордер */
    OUT_ORDER,

    /** Приходный складской акт */
    IN_WH_BILL,

    /** Расходный складской акт */
    OUT_WH_BILL,

    /** Заправка */
    REFUELING,

    /** Акт о расходе */
    RELEASE_ACT,

    OPENING,

    /**
     * Declared last, so its ordinal 15 equals the count of entries above; inserting before it
     * shifts it.
     */
    MAX_DOC_TYPE
}
