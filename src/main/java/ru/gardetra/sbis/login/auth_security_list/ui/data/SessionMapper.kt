/*
 * Turns each DeviceElement of the device list into a bindable list item and gives its section
 * options. map picks a branch by the runtime type of item.data.value: UserDevice becomes a device
 * row bound through the injected view holder helper, ListSeparator a title row and ExpandSeparator
 * an expander row, each with a fixed layout. Any other type throws. Device rows also get a swipe
 * menu from DeviceSwipeMenuProvider, and the expander's click forwards the separator type to
 * ExpandCommand.toggleExpand. release passes through to the provider's own release.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data

import android.content.res.Resources

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.domain.ExpandCommand
import ru.gardetra.sbis.login.auth_security_list.ui.utils.DeviceSwipeMenuProvider
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.ExpandSeparator
import ru.gardetra.sbis.userdevices.generated.ListSeparator
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType
import ru.gardetra.sbis.design.R as RDesign

/**
 * Маппер для трансофрмации доменной модели [DeviceElement] в элемент данных экрана - [BindingItem].
 */
internal class SessionMapper @Inject constructor(
    resources: Resources,
    private val expandCommand: ExpandCommand,
    private val swipeMenuProvider: DeviceSwipeMenuProvider,
    private var viewHolderHelper: DataBindingViewHolderHelper<UserDeviceVm>
) : ItemInSectionMapper<DeviceElement, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Text placed between the two parts in joinWithDivider. The lazy block reads it once, on first
     * use, and NONE mode does no locking.
     */
    private val innerDivider by lazy(LazyThreadSafetyMode.NONE) {
        resources.getString(R.string.auth_security_list_inner_divider)
    }

    private val defaultOptions by lazy(LazyThreadSafetyMode.NONE) {
        Options(customBackground = true)
    }

    /**
     * Every device type listed maps to options without dividers. mapSection applies !! to the
     * lookup, so a device type missing from this map throws NullPointerException.
     */
    private val sectionOptions: Map<UserDeviceType, ru.gardetra.sbis.list.view.section.Options> by lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
            UserDeviceType.ACTIVE_DEVICE to ru.gardetra.sbis.list.view.section.Options(hasDividers = false),
            UserDeviceType.BLOCKED_DEVICE to ru.gardetra.sbis.list.view.section.Options(hasDividers = false),
            UserDeviceType.FAILED_AUTH to ru.gardetra.sbis.list.view.section.Options(hasDividers = false)
        )
    }

    /**
     * An expanded section shows ARROW_UP and a collapsed one ARROW_DOWN.
     */
    private fun toExpandVm(separator: ExpandSeparator): ExpandVm =
        ExpandVm(mode = if (separator.isExpanded) SbisCutButtonMode.ARROW_UP else SbisCutButtonMode.ARROW_DOWN)

    private fun toTitleVm(separator: ListSeparator): SessionTitleVm =
        SessionTitleVm(separator.title)

    private fun toUserDeviceVm(device: UserDevice, uuid: String): UserDeviceVm {
        // The status text and its stripe color come from one call, so they always agree with each
        // other.
        val (entryText, entryLineColorAttr) = resolveStatusText(device.failCause, device.authMethodStr)
        // isAuthTypeVisible is false only for BLOCKED_DEVICE entries.
        return UserDeviceVm(
            listItemUuid = uuid,
            deviceName = joinWithDivider(device.deviceName, device.browser),
            lastActivity = formatLastActivity(device.lastActivity),
            description = joinWithDivider(device.ip, device.authLocation),
            entryText = entryText,
            isAuthTypeVisible = device.deviceType != UserDeviceType.BLOCKED_DEVICE,
            isCurrent = device.isCurrent,
            isBlocked = device.isBlocked,
            icon = getDeviceIconRes(device.isMobile),
            entryLineColorAttr = entryLineColorAttr
        )
    }

    /**
     * Вспомогательный метод для получения контента строки статуса для устройства с заданной [failCause] и [authMethod].
     * @return текст статуса и цвет полосы статуса.
     */
    private fun resolveStatusText(failCause: String?, authMethod: String?) =
        if (failCause != null) {
            // A failure cause takes priority over the auth method, so a device with both shows the
            // failure text in the danger color. With neither, the text is empty and the color is
            // success.
            failCause to RDesign.attr.dangerTextColor
        } else {
            (authMethod ?: "") to RDesign.attr.successTextColor
        }

    /**
     * Вспомогательный метод для форматирования даты последней активности.
     */
    private fun formatLastActivity(date: Date): String {
        // Dates in the current year use the full-month template without the year. Any other date
        // uses the dotted template, which carries the year.
        val needYear = !BaseDateUtils.isThisYear(date)
        val template = if (needYear) {
            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME
        } else {
            DateFormatTemplate.DATE_WITH_FULL_MONTH_AND_TIME_SHORT_DAY
        }
        return DateFormatUtils.format(date, template)
    }

    /**
     * Иконка устройства: мобильное или компьютер.
     */
    @StringRes
    private fun getDeviceIconRes(isMobile: Boolean): Int =
        if (isMobile) {
            // Both branches return string resources, which matches the @StringRes icon field of
            // UserDeviceVm.
            RDesign.string.design_mobile_icon_mobile_phone_filled
        } else {
            R.string.auth_security_list_computer
        }

    /**
     * Вспомогательный метод для объединения двух строк с разделителем.
     */
    private fun joinWithDivider(first: String?, second: String?): String {
        // Traces: ("A", "B") gives "A <divider> B", ("A", null) gives "A", (null, "B") gives "
        // <divider> B" with a leading space, and (null, null) gives "".
        val builder = StringBuilder()
        first?.let { builder.append(it) }
        second?.let { builder.append(" ").append(innerDivider).append(" ").append(second) }
        return builder.toString()
    }

    /**
     * Преобразование [ExpandSeparator] в не шаблонизированный [BindingItem].
     */
    private fun expandItem(separator: ExpandSeparator): BindingItem<ExpandVm> {
        // The click lambda captures separator.type when the item is mapped, so it toggles the
        // section this expander belongs to.
        val vm = toExpandVm(separator)
        return BindingItem(
            data = vm,
            layoutId = R.layout.auth_security_list_expander,
            options = Options(
                onClick = { expandCommand.toggleExpand(separator.type) },
                customBackground = true
            )
        )
    }

    /**
     * Преобразование [ListSeparator] в не шаблонизированный [BindingItem].
     */
    private fun titleItem(separator: ListSeparator): BindingItem<SessionTitleVm> {
        // Title rows share the single lazy defaultOptions instance.
        val vm = toTitleVm(separator)
        return BindingItem(
            data = vm,
            layoutId = R.layout.auth_security_list_title,
            options = defaultOptions
        )
    }

    /**
     * Преобразование [UserDevice] в не шаблонизированный [BindingItem].
     */
    private fun deviceItem(device: UserDevice, uuid: String): BindingItem<UserDeviceVm> {
        val vm = toUserDeviceVm(device, uuid)
        // vm.swipeableVm is still unset at this point, so reading vm.swipeMenu inside getSwipeMenu
        // would throw UninitializedPropertyAccessException.
        val swipeMenu = swipeMenuProvider.getSwipeMenu(device, vm)
        // The current device's row is drag-locked.
        vm.swipeableVm = SwipeableVm(
            uuid = uuid,
            swipeMenu = swipeMenu,
            isDragLocked = device.isCurrent
        )
        // Device rows bind through the injected helper and not through a layout id, unlike title
        // and expander rows.
        return BindingItem(
            data = vm,
            viewHolderHelper = viewHolderHelper,
            options = defaultOptions
        )
    }

    /**
     * Frees the swipe menu provider. Device rows built afterwards still ask that provider for
     * menus.
     */
    fun release() {
        swipeMenuProvider.release()
    }

    override fun map(
        item: DeviceElement,
        defaultClickAction: (DeviceElement) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> =
        when (val value = item.data.value) {
            is UserDevice -> {
                // The element id string becomes both listItemUuid and the SwipeableVm uuid, which
                // ties the swipe state to this row.
                val uuid = item.id.toString()
                deviceItem(value, uuid)
            }
            is ListSeparator -> titleItem(value)
            is ExpandSeparator -> expandItem(value)
            else -> throw IllegalStateException("Unsupported UserDeviceVariant has been detected! $item")
        }

    /**
     * Unknown variants get Options.defaultValue here, while map throws for the same input.
     */
    override fun mapSection(item: DeviceElement): ru.gardetra.sbis.list.view.section.Options =
        when (val value = item.data.value) {
            is UserDevice -> sectionOptions[value.deviceType]!!
            is ListSeparator -> sectionOptions[value.type]!!
            is ExpandSeparator -> sectionOptions[value.type]!!
            else -> ru.gardetra.sbis.list.view.section.Options.defaultValue
        }

}
