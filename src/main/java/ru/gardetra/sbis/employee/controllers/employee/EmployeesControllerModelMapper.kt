/*
 * Converts between the generated employees-controller types and the profile-service models: both
 * ways for search filters and employee types, and one way, controller to profile-service, for
 * everything else. A search result is converted top-down: its result list is mapped item by item,
 * and each item splits into an employee, a folder and a folder path. Employees bring in their
 * contacts, with type and visibility mapped. The isEmptySearch flag is passed unchanged from the
 * result call down to every employee item. The item, folder and path mappers return null for null
 * input.
 */
package ru.gardetra.sbis.employee.controllers.employee

import android.text.SpannableString
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.employees.generated.EmployeeSearchFilter
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeeDepartment
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilterOrganizationItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeePath
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResultItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeType
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType

// region employees wrapper models

internal fun mapEmployeeTypeToControllerModel(employeeType: EmployeeType) =
    when (employeeType) {
        // As an expression with no else branch, this when must cover every profile-service
        // EmployeeType constant, so a new constant there stops compilation until it is mapped
        // here.
        EmployeeType.ALL -> ru.gardetra.sbis.employees.generated.EmployeeType.ALL
        EmployeeType.WORKING -> ru.gardetra.sbis.employees.generated.EmployeeType.WORKING
    }

/**
 * The inverse of the mapping above, also without else, so the generated enum's constants must each
 * be listed here too.
 */
internal fun mapControllerEmployeeTypeToNativeModel(employeeType: ru.gardetra.sbis.employees.generated.EmployeeType) =
    when (employeeType) {
        ru.gardetra.sbis.employees.generated.EmployeeType.ALL -> EmployeeType.ALL
        ru.gardetra.sbis.employees.generated.EmployeeType.WORKING -> EmployeeType.WORKING
    }

/**
 * Arguments are positional and must follow the generated constructor's order. The three false
 * values and the null are fixed here and have no field in the native filter, so mapToNativeModel
 * cannot carry them back.
 */
internal fun ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter.mapToControllerModel() =
    ru.gardetra.sbis.employees.generated.EmployeeSearchFilter(
        partner,
        parentUuid,
        searchString,
        mapEmployeeTypeToControllerModel(type),
        startRegularSync,
        false,
        false,
        excludedProfileUuids,
        from,
        count,
        null,
        onlyWithAccess,
        false,
    )

/**
 * The native constructor takes from and count before startRegularSync, which is not the order the
 * controller constructor above uses, so each side must be checked separately when fields change.
 */
internal fun EmployeeSearchFilter.mapToNativeModel() =
    ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter(
        partner,
        parent,
        searchString,
        mapControllerEmployeeTypeToNativeModel(type),
        from,
        count,
        startRegularSync,
        onlyWithAccess,
        excludedProfileUuids
    )

/**
 * A null parent folder becomes a null folder, while hasMore and the three sync and status values
 * are copied as they are.
 */
internal fun mapEmployeeSearchResultToNativeModel(
    employeeSearchResult: ru.gardetra.sbis.employees.generated.EmployeeSearchResult,
    isEmptySearch: Boolean
) =
    EmployeeSearchResult(
        mapEmployeeSearchResultItemToNativeModelList(
            employeeSearchResult.result,
            isEmptySearch
        ),
        mapEmployeeFolderItemToNativeModel(employeeSearchResult.parent),
        employeeSearchResult.hasMore,
        employeeSearchResult.syncNotComplete,
        employeeSearchResult.folderSyncCompleted,
        employeeSearchResult.status
    )

/**
 * Keeps the input order and wraps the result in an ArrayList; an empty input gives an empty list.
 */
internal fun mapEmployeeSearchResultItemToNativeModelList(
    employeesSearchResultItemList: List<ru.gardetra.sbis.employees.generated.EmployeeSearchResultItem>,
    isEmptySearch: Boolean
) = ArrayList(
    employeesSearchResultItemList.map {
        mapEmployeeSearchResultItemToNativeModel(
            it,
            isEmptySearch
        )
    })

/**
 * Any of the employee, folder or folderPath parts may be null and stays null, so an item usually
 * carries either an employee or a folder.
 */
internal fun mapEmployeeSearchResultItemToNativeModel(
    employeeSearchResultItem: ru.gardetra.sbis.employees.generated.EmployeeSearchResultItem,
    isEmptySearch: Boolean
) = EmployeeSearchResultItem(
    mapEmployeeItemToNativeModel(employeeSearchResultItem.employee, isEmptySearch),
    mapEmployeeFolderItemToNativeModel(employeeSearchResultItem.folder),
    mapEmployeePathToNativeModel(employeeSearchResultItem.folderPath)
)

/**
 * The dismissed flag comes from `== true`: it is true only when a dismissal date exists and
 * BaseDateUtils.isBeforeToday returns true for it, and a missing date gives false rather than
 * null. A missing personDecoration leaves the initials stub null.
 */
internal fun mapEmployeeItemToNativeModel(
    item: ru.gardetra.sbis.employees.generated.EmployeeItem?,
    isEmptySearch: Boolean
) = item?.let {
    EmployeeItem(
        it.id,
        it.profileUuid,
        it.faceId,
        it.photoId,
        it.photoUrl,
        it.name,
        PersonName(it.firstName, it.surname, it.patronymic),
        it.position,
        it.isChief,
        it.highlight,
        mapProfileContactToNativeModelList(it.contacts),
        it.probation,
        it.dismissalDate?.let { dismissalDate -> BaseDateUtils.isBeforeToday(dismissalDate) } == true,
        isEmptySearch,
        it.personDecoration?.let { personDecoration ->
            InitialsStubData(
                personDecoration.initials,
                personDecoration.backgroundColorHex
            )
        }
    )
}

/**
 * Each `!!` relies on mapEmployeeFolderItemToNativeModel returning null only for a null folder. An
 * empty folder list yields a path with no folders.
 */
internal fun mapEmployeePathToNativeModel(path: ru.gardetra.sbis.employees.generated.EmployeePath?) =
    path?.let {
        EmployeePath(
            folders = it.folders.map { folder ->
                mapEmployeeFolderItemToNativeModel(folder)!!
            },
        )
    }

internal fun mapEmployeeFolderItemToNativeModel(item: ru.gardetra.sbis.employees.generated.EmployeeFolderItem?) =
    item?.let {
        EmployeeFolderItem(
            it.id,
            it.name,
            it.faceId,
            it.parentId,
            it.path,
            it.chiefName,
            it.employeesCount,
            it.highlight,
            it.dismissalDate,
            it.hasSubfolders
        )
    }

/**
 * All 21 fields are copied positionally, so their order must match the Employee constructor
 * exactly.
 */
internal fun mapEmployeeToNativeModel(employee: ru.gardetra.sbis.employees.generated.Employee) = Employee(
    employee.id,
    employee.name,
    employee.surname,
    employee.patronymic,
    employee.previousSurname,
    employee.parent,
    employee.isParent,
    employee.faceId,
    employee.partner,
    employee.isChief,
    employee.chiefId,
    employee.chiefName,
    employee.positionName,
    employee.probation,
    employee.employeeCount,
    employee.hireDate,
    employee.dismissalDate,
    employee.profileUuid,
    employee.indexNumber,
    employee.divisionType,
    employee.photoId,
)

/**
 * The generated id and parent become uuid and parentUuid.
 */
internal fun ru.gardetra.sbis.employees.generated.EmployeeDepartment.mapEmployeeDepartmentToNativeModel() =
    EmployeeDepartment(
        uuid = id,
        name = name,
        parentUuid = parent
    )

/**
 * Converts the generated item into the profile-service model; a null organization stays null.
 */
internal fun ru.gardetra.sbis.employees.generated.EmployeeFilterOrganizationItem.mapFilterOrganizationItemFromNativeModel() =
    EmployeeFilterOrganizationItem(
        organization = organization?.let { organizationItem ->
            EmployeeFilterOrganizationItem.EmployeeOrganization(
                organizationItem.uuid,
                organizationItem.name
            )
        },
        showAllPartners = showAllPartners
    )

/**
 * Any contact type not listed falls into OTHER, so new generated types never fail here but lose
 * their distinction.
 */
internal fun mapProfileContactTypeToNativeModel(profileContactType: PersonContactType) =
    when (profileContactType) {
        PersonContactType.PHONE -> ProfileContactType.PHONE
        PersonContactType.WORK_PHONE -> ProfileContactType.WORK_PHONE
        PersonContactType.MOBILE_PHONE -> ProfileContactType.MOBILE_PHONE
        PersonContactType.HOME_PHONE -> ProfileContactType.HOME_PHONE
        PersonContactType.EMAIL -> ProfileContactType.EMAIL
        PersonContactType.SKYPE -> ProfileContactType.SKYPE
        PersonContactType.ICQ -> ProfileContactType.ICQ
        PersonContactType.TELEGRAM -> ProfileContactType.TELEGRAM
        else -> ProfileContactType.OTHER
    }

internal fun mapVisibilityStatusToNativeModel(visibilityStatus: ru.gardetra.sbis.profiles.generated.VisibilityStatus) =
    when (visibilityStatus) {
        ru.gardetra.sbis.profiles.generated.VisibilityStatus.NONE -> VisibilityStatus.NONE
        ru.gardetra.sbis.profiles.generated.VisibilityStatus.FOR_COLLEAGUES -> VisibilityStatus.FOR_COLLEAGUES
        ru.gardetra.sbis.profiles.generated.VisibilityStatus.FOR_ALL -> VisibilityStatus.FOR_ALL
    }

/**
 * The contact text is wrapped in a SpannableString, and a null bindedMessengers becomes an empty
 * list.
 */
internal fun mapProfileContactToNativeModel(profileContact: PersonContactModel) =
    ru.gardetra.sbis.person_decl.profile.model.ProfileContact(
        profileContact.uuid,
        profileContact.personUuid,
        mapVisibilityStatusToNativeModel(profileContact.visibility),
        mapProfileContactTypeToNativeModel(profileContact.type),
        SpannableString(profileContact.info),
        profileContact.verified,
        profileContact.editable,
        profileContact.personal,
        profileContact.bindedMessengers.orEmpty()
    )

internal fun mapProfileContactToNativeModelList(
    profileContacts: List<PersonContactModel>
) = profileContacts.map { profileContact -> mapProfileContactToNativeModel(profileContact) }

// endregion
