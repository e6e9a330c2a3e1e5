package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException

/**
 * Контроллер каталога: номенклатура и папки (список, чтение, создание, изменение, удаление), изображения,
 * коды, обновление с сервера и синхронизация.
 */
abstract class Controller {

    /** Новая несохранённая запись. */
    abstract fun create(): Model

    @Throws(SbisException::class)
    abstract fun read(key: UUID): Model?

    /** Сохранить запись; возвращает сохранённую. */
    @Throws(SbisException::class)
    abstract fun update(data: Model): Model

    @Throws(SbisException::class)
    abstract fun deleteNomenclature(id: UUID): DeleteResult

    /** Записи по фильтру из локальных данных. */
    abstract fun list(filter: Filter): ListResultOfModelEventMetadataModel

    /** Записи по фильтру с обновлением с сервера. */
    abstract fun refresh(filter: Filter): ListResultOfModelEventMetadataModel

    abstract fun dataRefreshed(): DataRefreshedControllerEvent

    /** Проверить, занят ли код штрихкодом, артикулом или частным номером. */
    abstract fun checkCode(code: String): CheckCodeResult

    @Throws(SbisException::class)
    abstract fun nomenclatureAddImage(id: UUID, path: String): Model

    @Throws(SbisException::class)
    abstract fun nomenclatureEditImages(id: UUID, images: ArrayList<ImageInfo>): Model?

    /** Записать код маркировки номенклатуре. */
    abstract fun nomenclatureWriteCodes(id: UUID, code: String, reason: String?, replace: Boolean)

    abstract fun synchronize()

    /** Идентификатор условной номенклатуры. */
    abstract val conditionalNomenclatureIdentifier: UUID?

    companion object {
        @JvmStatic
        external fun instance(): Controller
    }
}
