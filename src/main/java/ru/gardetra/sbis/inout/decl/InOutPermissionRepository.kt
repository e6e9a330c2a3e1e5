package ru.gardetra.sbis.inout.decl

import io.reactivex.Single

/**
 * Репозиторий работы с правами на показ и создание документов прихода/расхода.
 */
interface InOutPermissionRepository {

    /**
     * Проверить права на показ документов прихода.
     */
    fun hasPermissionForShowInDocuments(): Single<Boolean>

    /**
     * Проверить права на показ документов расхода.
     */
    fun hasPermissionForShowOutDocuments(): Single<Boolean>

    /**
     * Проверить права на создание документов прихода.
     */
    fun hasPermissionForCreateInDocuments(): Single<Boolean>

    /**
     * Проверить права на создание документов расхода.
     */
    fun hasPermissionForCreateOutDocuments(): Single<Boolean>
}
