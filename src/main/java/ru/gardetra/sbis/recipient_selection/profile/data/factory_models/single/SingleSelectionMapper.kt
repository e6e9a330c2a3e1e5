/*
 * Turns a ProfilesFoldersResult into item models for single recipient selection, reading only its
 * profiles. Each profile becomes a PersonSelectorItemModelImpl that keeps the profile and the
 * shared ProfileAndContactItemMapper, with PersonData built from the profile's person.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.recipient_selection.profile.data.PersonSelectorItemModelImpl
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.ui.mapPersonDecorationToInitialsStubData

/**
 * Назначение: маппер для single выбора получателей.
 *
 * Принцип работы:
 * На вход принимает результат [ProfilesFoldersResult] с профилями.
 * Маппит тип [ProfilesFoldersResult] в список моделей [RecipientSelectorItemModel] модулей контактной сущности.
 */

class SingleSelectionMapper(
    private val profileAndContactMapper: ProfileAndContactItemMapper
) : ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> {

    override fun invoke(
        result: ProfilesFoldersResult
    ): List<RecipientSelectorItemModel> {
        // Order and size follow result.profiles; other contents of the result are not read, and an
        // empty profiles list yields an empty list.
        return result.profiles.map {
            // Initials stub data is derived from the person's photoDecoration by
            // mapPersonDecorationToInitialsStubData, with no name lookup or controller call. One
            // mapper instance is shared by every produced item.
            PersonSelectorItemModelImpl(
                profile = it,
                profileAndContactMapper = profileAndContactMapper,
                data = PersonData(
                    uuid = it.person.uuid,
                    photoUrl = it.person.photoUrl,
                    initialsStubData = mapPersonDecorationToInitialsStubData(it.person.photoDecoration)
                )
            )
        }
    }
}
