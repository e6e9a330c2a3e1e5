package ru.gardetra.sbis.warehouse.docs.generated

/**
 * Статусы документа списания остатков
 */
enum class WriteoffStatus {

    /**
     * Валидные
     */
    VALID,

    /**
     * проблема с детсорг, что то не так с подразделением, организацией, персоной
     */
    CREATE_ERROR,

    /**
     * проблема с самим документом
     */
    SEND_ERROR,

    /**
     * пока док не позитилен
     */
    MAX_ONLINE_VALUE
}
