package ru.gardetra.sbis.profile_service.models.employee_profile

import android.os.Parcelable
import ru.gardetra.sbis.profile_service.models.person.Person

/**
 * Сотрудник.
 *
 */
interface EmployeeProfile : EmployeeProfileData, Person, Parcelable
