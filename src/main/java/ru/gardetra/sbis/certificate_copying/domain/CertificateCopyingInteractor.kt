package ru.gardetra.sbis.certificate_copying.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.certificate_copying.data.CertificateImportResult
import ru.gardetra.sbis.certificate_copying.data.CopyingException
import java.io.InputStream
import java.io.OutputStream

/**
 * Интерактор для работы с сервисом копирования сертификата.
 */
interface CertificateCopyingInteractor {

    /**
     * Экспортировать сертификат в zip-файл.
     *
     * @param containerName Имя контейнера.
     * @param password Пароль от файла.
     * @param openOutputStream Ленивое создание OutputStream.
     *
     * @return [Completable] операции.
     */
    fun exportToZip(containerName: String, password: String, openOutputStream: () -> OutputStream?): Completable

    /**
     * Импортировать сертификат из zip-файла.
     *
     * @param password Пароль от файла.
     * @param thumbprint Отпечаток сертификата.
     * @param openInputStream Ленивое создание InputStream.
     *
     * @return [Single] с результатом импорта.
     */
    fun importFromFile(password: String, thumbprint: String, openInputStream: () -> InputStream?): Single<CertificateImportResult>

    /**
     * Получить сценарии копирования, доступные через управление фичами.
     *
     * @return [Single] с набором доступных сценариев.
     */
    fun getAvailableFeaturedScenarios(): Single<Set<String>>

    /**
     * Создание ошибки [CopyingException] из переданного [throwable].
     */
    fun createException(throwable: Throwable): CopyingException
}
