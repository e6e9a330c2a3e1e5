/*
 * Loads the members of the selected groups inside a deferred Single. Each GroupItem in the list
 * gets its members from the employee profile controller, mapped through ContactItemMapper. The
 * work runs on the IO scheduler and the result is delivered on the Android main thread.
 */
package ru.gardetra.sbis.recipient_selection.profile.interactor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.GroupItem
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.GroupProfilesResult
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.RequestStatus
import ru.gardetra.sbis.recipient_selection.profile.mapper.ContactItemMapper

/**
 * Участники групп загружаются контроллером профилей в фоне; результат приходит на главный поток.
 */
internal class RecipientSelectionInteractorImpl @Inject constructor(
    private val employeeProfileControllerProvider: DependencyProvider<EmployeeProfileControllerWrapper>,
    private val contactItemMapper: ContactItemMapper
) : RecipientSelectionInteractor {

    override fun loadProfilesByGroups(groups: List<MultiSelectionItem>): Single<GroupProfilesResult> =
        Single.fromCallable {
            // The controller is fetched once per subscription and reused for every group.
            val controller = employeeProfileControllerProvider.get()
            // Non-group items are skipped; a list with no GroupItem yields SUCCESS without any
            // request.
            groups.filterIsInstance<GroupItem>().forEach { group ->
                try {
                    // Members are written into the caller's own GroupItem objects, and null
                    // profiles are dropped before mapping.
                    group.members = controller.getProfilesByGroupUuid(group.uuid)
                        .filterNotNull()
                        .map { contactItemMapper.apply(it).contact }
                } catch (error: RuntimeException) {
                    // Stops at the first failing group: for [A, B, C] with B failing, A keeps its
                    // loaded members, C is never requested, and the result is ERROR carrying B.
                    return@fromCallable GroupProfilesResult(RequestStatus.ERROR, group)
                }
            }
            GroupProfilesResult(RequestStatus.SUCCESS)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
