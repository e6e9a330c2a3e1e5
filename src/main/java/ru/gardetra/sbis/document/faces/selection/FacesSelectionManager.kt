/*
 * Base manager for the face selector. It maps repository face lists into selector item models,
 * reloads the preselected faces, and builds list filters. Callers set the preselected UUIDs with
 * reset before the selector asks for selected items. Filters read the subclass's isForExecutors
 * and the mutable isForDepartmentOfCurrentUser at creation time. Paging is disabled: no anchors
 * and no next page, so each filter is served as one list.
 */
package ru.gardetra.sbis.document.faces.selection

import androidx.annotation.Dimension
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultDepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultPersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.persons.PersonName
import java.util.UUID

/**
 * Специфичные настройки для реализации логики выбора лиц, которые зависят от того, для какой цели выбираются лица.
 */
abstract class FacesSelectionManager(
    @Dimension private val photoSize: Int,
    private val facesRepository: FacesRepository
) : ListMapper<FacesListResult, DefaultRecipientSelectorItemModel>,
    SingleSelectionLoader<DefaultRecipientSelectorItemModel>,
    MultiSelectionLoader<DefaultRecipientSelectorItemModel>,
    ResultHelper<Int, FacesListResult>,
    FilterFactory<DefaultRecipientSelectorItemModel, FacesRepository.ListUpdatesArgs, Int> {

    /**
     * Признак выбора лиц для отдела текущего пользователя, передаётся в фильтр списка.
     */
    var isForDepartmentOfCurrentUser: Boolean = false

    /**
     * Supplied by each subclass and copied into every filter that createFilter builds.
     */
    abstract val isForExecutors: Boolean

    /**
     * UUIDs to show as already chosen. Only reset changes them, and both load methods read them.
     */
    private var selected: List<UUID> = emptyList()

    /**
     * Calling reset() with no argument clears the preselection, so the load methods return empty
     * results without touching the repository.
     */
    fun reset(selected: List<UUID> = emptyList()) {
        this.selected = selected
    }

    /**
     * Blocks the calling thread on the repository read, then reuses invoke so preselected items
     * look the same as list items.
     */
    final override fun loadSelectedItems(): List<DefaultRecipientSelectorItemModel> {
        return if (selected.isEmpty()) {
            emptyList()
        } else {
            // The loaded faces are wrapped in a FacesListResult so that the same mapping as for
            // list pages applies.
            invoke(FacesListResult(facesRepository.read(selected).blockingGet(), false, null))
        }
    }

    /**
     * All selected ids are read and mapped, and only the first mapped item is returned. With two
     * ids, the face the repository returns first wins.
     */
    final override fun loadSelectedItem(): DefaultRecipientSelectorItemModel? {
        return if (selected.isEmpty()) {
            null
        } else {
            invoke(FacesListResult(facesRepository.read(selected).blockingGet(), false, null)).firstOrNull()
        }
    }

    /**
     * Flags are read when each filter is created, so changing isForDepartmentOfCurrentUser affects
     * only later filters. The search query becomes the search string.
     */
    final override fun createFilter(meta: FilterMeta<DefaultRecipientSelectorItemModel, Int>): FacesRepository.ListUpdatesArgs {
        return FacesRepository.ListUpdatesArgs(
            isForExecutors = isForExecutors,
            isForDepartmentOfCurrentUser = isForDepartmentOfCurrentUser,
            search = meta.query
        )
    }

    /**
     * Maps each face by type. A department gets fullName, the first headFace's shortName as head,
     * and departmentSize or 0. A contractor gets shortName and a CompanyData photo. A private face
     * gets fullName, its department as position, and a PersonName with a null patronymic turned
     * into "".
     */
    final override fun invoke(result: FacesListResult): List<DefaultRecipientSelectorItemModel> {
        return result.result.map { val uuid = it.uuid; when (it.type) {
            FaceType.DEPARTMENT -> {
                DefaultDepartmentSelectorItemModel(
                    id = uuid.toString(),
                    name = it.fullName,
                    headName = it.headFace.firstOrNull()?.shortName,
                    size = it.departmentSize ?: 0
                )
            }
            FaceType.CONTRACTOR -> {
                DefaultContractorSelectorItemModel(
                    id = uuid.toString(),
                    name = it.shortName,
                    position = it.position,
                    photoData = CompanyData(
                        uuid = uuid,
                        photoUrl = getPhotoUrlByPhotoId(it.photoId, photoSize)
                    ),
                )
            }
            FaceType.PRIVATE_FACE -> {
                DefaultPersonSelectorItemModel(
                    id = uuid.toString(),
                    name = it.fullName,
                    position = it.department,
                    photoData = PersonData(
                        uuid = uuid,
                        photoUrl = getPhotoUrlByPhotoId(it.photoId, photoSize),
                        initialsStubData = it.decoration?.run {
                            InitialsStubData(
                                initials = initials,
                                initialsBackgroundColor = backgroundColorHex
                            )
                        }
                    ),
                    personName = PersonName(
                        it.name,
                        it.surName,
                        it.patronymic.orEmpty()
                    )
                )
            }
        } }
    }

    /**
     * Emptiness looks only at the face list itself.
     */
    final override fun isEmpty(result: FacesListResult): Boolean = result.result.isEmpty()

    /**
     * Both anchors are null and hasNext is false, so the list never requests another page in
     * either direction.
     */
    final override fun getAnchorForNextPage(result: FacesListResult): Int? = null

    final override fun getAnchorForPreviousPage(result: FacesListResult): Int? = null

    final override fun hasNext(result: FacesListResult): Boolean = false
}
