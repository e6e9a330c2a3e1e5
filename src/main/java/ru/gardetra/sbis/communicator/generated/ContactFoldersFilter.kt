package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр для получения списка папок контактов.
 */
class ContactFoldersFilter {
    /**
     * The class has no fields, so this always returns "ContactFoldersFilter{}".
     */
    override fun toString(): String {
        return "ContactFoldersFilter{" +
                "}"
    }

}
