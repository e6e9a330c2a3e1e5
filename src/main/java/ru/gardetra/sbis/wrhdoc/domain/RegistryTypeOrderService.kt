package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeOrder

/**
 * Сервис для работы с сохраненными пользователем настройками порядка отображения домашних вкладок в реестре
 * документов.
 */
interface RegistryTypeOrderService {

    /**
     * Получить сохраненный пользователем порядок домашних вкладок
     */
    fun getRegistryTypeOrder(includeHidden: Boolean?): Single<RegistryTypeOrder>

    /**
     * Saving the user-saved layout, [order] - the desired layout
     */
    fun setRegistryTypeOrder(order: RegistryTypeOrder): Completable
}
