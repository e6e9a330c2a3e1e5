/*
 * Turns a list of subtasks into RecyclerView items, one per task, in input order. The shared
 * DocumentListItemFactory builds each view model from the task and its registry data. The tile
 * click is then bound to that task's details, and the avatar click is bound to a callback chosen
 * from the task's accent faces. Each view model is finally wrapped with the sub-document layout.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemOptions
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * Фабрика для списка подзадач.
 */
internal class SubDocsFactory(
    context: Context,
    activityStatusConductor: ActivityStatusConductor
) {

    /**
     * Created once and reused for every task. The photo lambda turns a null URL into an empty
     * string, so the factory always receives a String.
     */
    private val documentListItemFactory = DocumentListItemFactory(
        context,
        { photoId, size -> getPhotoUrlByPhotoId(photoId, size).orEmpty() },
        activityStatusConductor
    )

    /**
     * Преобразовать данные в ViewModel для списка подзадач.
     *
     * @param list              Список подзадач.
     * @param onTaskClick       Колбек нажатия по плитке.
     * @param onPersonClick     Колбек нажатия по аватару.
     * @param onContractorClick Колбек нажатия по аватару, если там контрагент.
     */
    fun create(
        list: List<Task>,
        onTaskClick: (DocumentMainDetails) -> Unit,
        onPersonClick: (UUID) -> Unit,
        onContractorClick: (String) -> Unit
    ): List<Item<*, out RecyclerView.ViewHolder>> {
        val result = mutableListOf<Item<*, out RecyclerView.ViewHolder>>()
        // Every task must carry taskRegistryData. A null value throws at the non-null assertion
        // and aborts the whole list, not just that item.
        list.forEach { taskExt ->
            val metadata = taskExt.taskRegistryData!!
            val viewModel = documentListItemFactory.create(taskExt, metadata)

            // Обработка открытия подзадачи
            val details = DocumentMainDetails.create(taskExt)
            // The details are built once per task, outside the lambda, so every tap passes the
            // same object.
            viewModel.actionOnTaskClick.set { onTaskClick(details) }

            // Обработка открытия карточки участника или контрагента
            var clickAction: (() -> Unit)? = null
            // Faces are scanned in order, and the loop stops at the first one that yields an
            // action. A contractor qualifies even without a card URL, in which case an empty
            // string is passed. Any other face qualifies only if it has a UUID. Example: faces
            // [person without UUID, contractor] give the contractor callback.
            for (face in metadata.accentFaces) {
                val uuid: UUID? = face.uuid
                if (face.type == FaceType.CONTRACTOR) {
                    val url: String = face.cardUrl ?: ""
                    clickAction = { onContractorClick(url) }
                    break
                }
                if (uuid != null) {
                    clickAction = { onPersonClick(uuid) }
                    break
                }
            }
            // If no face qualifies, or the list is empty, an empty lambda is set, so tapping the
            // avatar does nothing.
            viewModel.actionOnPersonClick.set(clickAction ?: {})

            result.add(
                viewModel.createWrapper(
                    R.layout.document_impl_item_sub_doc,
                    DocumentItemOptions
                )
            )
        }
        return result
    }
}
