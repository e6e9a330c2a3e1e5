package ru.gardetra.sbis.mfb.generated

/**
 * Запись файловой системы приложения.
 *
 * @property id идентификатор записи
 * @property name имя
 * @property path путь
 * @property size размер для показа, пустой у папок
 * @property fileType папка или файл
 * @property isSelected отметка записи
 */
class FileInfo(
    var id: String,
    var name: String,
    var path: String,
    var size: String,
    var fileType: FileType,
    var isSelected: SelectionState
) {

    override fun toString(): String =
        "FileInfo{id=$id,name=$name,path=$path,size=$size,fileType=$fileType,isSelected=$isSelected}"
}
