package ru.gardetra.sbis.design.folders.support

import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Источник папок реестра и операций над ними.
 */
interface FoldersProvider {

    /** Список папок (дерево в порядке обхода, уровень - [Folder.depthLevel]). */
    val folders: Observable<List<Folder>>

    /** Дополнительная команда ([AdditionalCommand.EMPTY] - нет команды). */
    val additionalCommand: Observable<AdditionalCommand>

    /** Создать папку [name] в папке [parentId]. */
    fun create(parentId: String, name: String): Single<Result>

    /** Переименовать папку [id] в [newName]. */
    fun rename(id: String, newName: String): Single<Result>

    /** Удалить папку [id]. */
    fun delete(id: String): Single<Result>

    /** Скрыть папку [id] от пользователя. */
    fun unshare(id: String): Single<Result>
}
