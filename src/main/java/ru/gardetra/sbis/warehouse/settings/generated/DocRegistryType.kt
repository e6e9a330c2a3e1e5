package ru.gardetra.sbis.warehouse.settings.generated

/**
* Types of registries.
*/
public enum class DocRegistryType {
    /**
    * Inventory (обычная).
    */
    INVENTORY,
    /**
    * WriteOff (Списания).
    */
    WRITE_OFF,
    /**
    * InfernalMove (Внутреннее перемещение).
    */
    INSIDE_MOVE,
    /**
    * ShippingIn (Приход по отправке).
    */
    SHIPPING_INC,
    /**
    * ShippingOut (Расход по отправке).
    */
    SHIPPING_OUT,
    /**
    * ReturnOut (Возврат отправителю).
    */
    RETURN_OUT,
    /**
    * OrderIn (Входящий заказ (заявка на перемещение)).
    */
    IN_ORDER,
    /**
    * OrderOut (Исходящий заказ (заявка на перемещение)).
    */
    OUT_ORDER,
    /**
    * DocPermit (Извещение о поступлении).
    */
    IN_WH_BILL,
    /**
    * DocIssue (Расходный ордер).
    */
    OUT_WH_BILL,
    /**
    * ReleaseAct (Раскомплектовка).
    */
    RELEASE_ACT,
    /**
    * OpeningBalance (Остатки).
    */
    OPENING,
    /**
    * Incoming (Заявка на поступление).
    */
    INCOMING,
    /**
    * Outgoing (Заявка на отгрузку).
    */
    OUTGOING,
    /**
    * MaxRegisterType (Заглушка для количества значений).
    */
    MAX_REGISTRY_TYPE
}
