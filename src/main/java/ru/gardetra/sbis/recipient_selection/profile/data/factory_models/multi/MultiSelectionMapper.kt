/*
 * Maps one ProfilesFoldersResult into selector items: each profile becomes a person item and each
 * folder a department item, built with the injected mappers. Persons come first, then folders and
 * groups, each kept in the order the result holds them.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.recipient_selection.profile.data.DepartmentSelectorItemModelImpl
import ru.gardetra.sbis.recipient_selection.profile.data.PersonSelectorItemModelImpl
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.ui.mapPersonDecorationToInitialsStubData

/**
 * Маппер для преобразования выбранные человек и папки
 */
internal class MultiSelectionMapper(
    private val profileAndContactMapper: ProfileAndContactItemMapper,
    private val folderAndGroupMapper: FolderAndGroupItemMapper
) : ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> {

    /**
     * @SelfDocumented
     */
    override fun invoke(result: ProfilesFoldersResult): List<RecipientSelectorItemModel> {
        // Uuid and photo url come from the nested person, and the initials stub is derived from
        // its photo decoration rather than from the name.
        val persons = result.profiles.map {
            PersonSelectorItemModelImpl(
                it, profileAndContactMapper,
                data = PersonData(
                    uuid = it.person.uuid,
                    photoUrl = it.person.photoUrl,
                    initialsStubData = mapPersonDecorationToInitialsStubData(it.person.photoDecoration)
                )
            )
        }

        // Folders are wrapped without PersonData, and the folder mapper is passed to each item.
        val foldersAndGroups = result.folders.map { DepartmentSelectorItemModelImpl(it, folderAndGroupMapper) }
        // Concatenation places every person before every folder, so the two kinds never interleave
        // in the list.
        return persons + foldersAndGroups
    }
}
