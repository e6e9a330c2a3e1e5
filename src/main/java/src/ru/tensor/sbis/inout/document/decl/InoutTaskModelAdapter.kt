/*
 * Maps a warehouse RpDocument onto a Task for both variants of the task module. Most Task fields
 * are copied from the document or filled with empty or fixed values. Two values come from the
 * caller's Helper: the document title converted in each direction, and whether the document type
 * allows changes. An SbisException thrown by Helper.canChange propagates out of create.
 */
package src.ru.tensor.sbis.inout.document.decl

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.data.RpDocument
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskAdapter
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.TaskSpecificInfo
import ru.gardetra.sbis.document.decl.data.TasksColor

/**
 * Адаптер для трансформации документа складского учета для отображения в обоих вариантах таск-модуля
 */
internal class InoutTaskModelAdapter(
    private val helper: Helper,
) : TaskAdapter<RpDocument> {

    /**
     * The caller implements this; create calls convert twice and canChange once per document.
     */
    interface Helper {
        @Throws(SbisException::class)
        fun canChange(docTypeStringValue: String): Boolean
        /**
         * create calls this with reverse set to true and then to false on the same title, empty
         * when the title is null. The two results fill consecutive Task fields.
         */
        fun convert(reverse: Boolean, data: String): String
    }

    /**
     * Создание модели для обоих вариантов
     *
     * @param data документ для отображения
     * @return результирующая модель для отображения
     */
    @Throws(SbisException::class)
    override fun create(data: RpDocument): Task =
        Task(
            null,
            data,
            listOfNotNull(data.face1),
            data.regulation?.title.orEmpty(),
            helper.convert(true, data.document.title.orEmpty()),
            helper.convert(false, data.document.title.orEmpty()),
            "",
            TaskCommentData(
                "",
                TasksColor.BLACK,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                emptyList()
            ),
            TaskSpecificInfo(
                "",
                "",
                ""
            ),
            emptyList(),
            0,
            data.baseDocs.size.toLong(),
            null,
            false,
            helper.canChange(data.document.type),
            false,
            false
        )
}
