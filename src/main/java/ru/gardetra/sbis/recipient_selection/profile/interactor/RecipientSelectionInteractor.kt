package ru.gardetra.sbis.recipient_selection.profile.interactor

import io.reactivex.Single
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.GroupProfilesResult

/**
 * Бизнес-логика выбора получателей.
 */
internal interface RecipientSelectionInteractor {

    /**
     * Загрузить участников выбранных групп [groups] в сами группы.
     */
    fun loadProfilesByGroups(groups: List<MultiSelectionItem>): Single<GroupProfilesResult>
}
