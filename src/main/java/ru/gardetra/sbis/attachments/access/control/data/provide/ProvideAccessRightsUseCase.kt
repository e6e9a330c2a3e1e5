package ru.gardetra.sbis.attachments.access.control.data.provide

import io.reactivex.Completable
import ru.gardetra.sbis.attachments.generated.AccessSubject

/**
 * Интерфейс сценария бизнес-логики шеринга файлам.
 */
interface ProvideAccessRightsUseCase {

    /**
     * Асинхронно делится файлом с пользователями.
     *
     * @param id разделяемый файл.
     * @param users пользователи с которыми делиться.
     */
    fun provideAccessRights(id: Long, users: List<AccessSubject>): Completable

}
