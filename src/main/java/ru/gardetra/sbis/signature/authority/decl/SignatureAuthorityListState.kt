package ru.gardetra.sbis.signature.authority.decl

import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Состояние списка полномочий
 */
sealed class SignatureAuthorityListState {
    /**
     * Loading is a class, so instances are never equal; check the state with "is".
     */
    class Loading : SignatureAuthorityListState()

    /**
     * Загрузка завершена
     *
     * @param listData список данных
     * @param isSyncedAtLeastOnce была ли синхронизация хоть единожды с сервисом
     * @param hasAuthorities наличие полномочий
     */
    class Completed(
            val listData: ListData,
            val isSyncedAtLeastOnce: Boolean,
            val hasAuthorities: Boolean
    ) : SignatureAuthorityListState()
}
