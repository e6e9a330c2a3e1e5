/*
 * Maps an online beauty salon booking notification from JSON onto
 * BeautySalonRecordingNotificationVM. The base sale point mapper fills the client, product list,
 * state and comment. In doing so it calls back into getProductDataKey, parseProductData and
 * mapState, which this class overrides. This class then adds the visit start time, the employee
 * and a click action. The click action reads the employee uuid and dateOfVisit, so it is built
 * last and opens the calendar of that employee or of the current account's person.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context
import android.content.Intent
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.view.employee.EmployeeVM
import ru.gardetra.sbis.notification.view.productlistview.ProductData
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig

/**
 * Трансформирует карточку уведомления с данными онлайн-записи в салон красоты.
 *
 */
internal class BeautySalonRecordingNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    viewPool: ProductItemViewPool,
    viewPoolConfig: ProductListPoolConfig,
    private val calendarProvider: CalendarMainActivityProvider?
) : BaseSalePointNotificationVMMapper<BeautySalonRecordingNotificationVM>(context, syncType, isSyncEnabled, viewPool, viewPoolConfig) {

    override fun createBlank(uuid: String) = BeautySalonRecordingNotificationVM(uuid)

    /**
     * The base class reads the product list from this structure, and each entry of its
     * "firstItems" array is passed to parseProductData.
     */
    override fun getProductDataKey(): String = "services"

    /**
     * An entry without a non-empty name yields null, so the base collector skips it. The duration
     * is optional.
     */
    override fun parseProductData(jsonViewModel: JsonViewModel): ProductData? =
        jsonViewModel.getAsStringNonEmpty("name")?.let {
            ProductData(it, jsonViewModel.getAsStringNonEmpty("duration"))
        }

    /**
     * Осуществляет парсинг данных о мастере записи.
     *
     * @param model модель
     */
    private fun parseEmployee(model: JsonViewModel): EmployeeVM? {
        return model.getAsViewModel("employee")?.let {
            // A photo URL is built only when photoId is present, and it is sized to the pixel size
            // of the medium photo dimension.
            val photoUrl = it.getAsStringNonEmpty("photoId")?.let { photoId ->
                UrlUtils.getPhotoUrlById(photoId, mContext.resources.getDimensionPixelSize(PhotoSize.M.photoSize))
            }
            // UUID.fromString throws IllegalArgumentException for a string that is not in UUID
            // form.
            val uuid = it.getAsStringNonEmpty("personUuid")?.let { uuid -> UUID.fromString(uuid) }
            val name = it.getAsStringNonEmpty("name")
            // Initials for the placeholder are derived only when a name is present.
            val stubData = name?.let { fullName ->
                InitialsStubData.InitialsHelper.createByFullName(fullName)
            }
            // An EmployeeVM is returned whenever the "employee" structure exists, even if all of
            // its fields are null.
            EmployeeVM(
                PersonData(
                    uuid = uuid,
                    photoUrl = photoUrl,
                    initialsStubData = stubData
                ),
                name = name,
                position = it.getAsString("position")
            )
        }
    }

    override fun mapViewModel(vm: BeautySalonRecordingNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        //Дата/время начала записи
        getStartTime(jsonViewModel)?.also {
            // Both fields are set only when a start time is present. Otherwise they keep whatever
            // value they had before.
            vm.dateOfVisit = it
            vm.startTimeTitle = formatStartTime(it)
        }

        vm.employeeData = parseEmployee(jsonViewModel)
        // This must come after the employee and date assignments, because createClickAction reads
        // both.
        vm.clickAction = createClickAction(vm)
    }

    override fun mapState(state: SalePointRequestState, vm: BeautySalonRecordingNotificationVM) {
        when (state) {
            SalePointRequestState.NEW -> {
                // The accept button, which requests the ACCEPTED state, is offered for NEW
                // bookings only under this sync type. Every other state goes to the base, which
                // sets a status for CANCELLED or CHANGED.
                if (mSyncType == NotificationSyncType.BEAUTY_SALON_RECORDING) {
                    vm.button = generateChangeStateButtonVM(ru.gardetra.sbis.notification.R.string.notification_sale_point_accept_button_text, SalePointRequestState.ACCEPTED)
                }
            }
            else -> super.mapState(state, vm)
        }
    }

    /**
     * Создает действие, открывающее окно предпросмотра графика записей мастера.
     *
     * @param vm модель
     */
    private fun createClickAction(vm: BeautySalonRecordingNotificationVM): Runnable? {
        var targetPersonId = vm.employeeData?.photoData?.uuid
        // Without an employee uuid, the current account's personId is used instead. If neither is
        // available, there is no action.
        if (targetPersonId == null) {
            val component = NotificationSingletonComponentProvider.get(mContext)
            val accountProvider = component.getLoginInterface()
            val currentAccount = accountProvider.currentAccount
            if (currentAccount != null) {
                targetPersonId = currentAccount.personId?.let { UUID.fromString(it) }
            }
        }

        val intent = targetPersonId?.let {
            val calendar = vm.dateOfVisit?.let { date -> GregorianCalendar().apply { time = date } }
            // With no calendar provider, safeThrow reports the problem and the intent stays null,
            // so the card gets no click action.
            if (calendarProvider == null) {
                val message = "The \"${CalendarMainActivityProvider::class.java.name}\" is null, action unavailable!"
                safeThrow(message, UnsupportedOperationException(message))
                null
            } else {
                calendarProvider.getCalendarMainActivityIntent(
                    CalendarOpeningParams(
                        personUUID = it,
                        date = calendar
                    )
                )
            }
        }

        // The Runnable starts the activity from the mapper's context each time it runs.
        return intent?.let { Runnable { startCalendarActivity(it) } }
    }

    private fun startCalendarActivity(intent: Intent) {
        mContext.startActivity(intent)
    }
}
