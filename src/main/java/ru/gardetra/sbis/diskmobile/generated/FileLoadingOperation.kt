package ru.gardetra.sbis.diskmobile.generated

/**
 * Операция загрузки файла
 */
class FileLoadingOperation(
    var operationId: String = "", // идентификатор операции
    var status: FileLoadingOperationStatus = FileLoadingOperationStatus.WAITING, // состояние
    var progress: Int = 0, // ход, процентов
    var error: FileLoadingError? = null // ошибка
) {

    override fun toString(): String = "FileLoadingOperation{operationId=$operationId,status=$status,progress=$progress,error=$error}"
}
