/*
 * Maps a renewal petition status to a button state and binds that state onto a ButtonWithStateView
 * through data binding. createRenewalBtnVM picks the text, icon, style and clickability for each
 * status, or returns null when no button should appear. setRenewalVM then applies the state, or
 * hides the view when given null.
 */
@file:JvmName("RenewalBtnVMKt")

package ru.gardetra.sbis.e_signatures.base

import android.graphics.Color
import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import ru.gardetra.sbis.design.utils.preventDoubleClick
import ru.gardetra.sbis.design.view_ext.buttonwithstate.ButtonWithStateView
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus.*

/**
 * Хелпер для создания VM кнопки продления сертификата. Возвращает null, если переданный статус не предполагает
 * отображение кнопки.
 */
fun createRenewalBtnVM(
    petitionStatus: PetitionStatus,
    onClick: () -> Unit,
    resourceProvider: ResourceProvider,
    hideNotRenewalReadyCert: Boolean
): RenewalBtnVM? {

    // With hideNotRenewalReadyCert set, every status other than READY_TO_RENEW yields null before
    // the when is reached.
    if (hideNotRenewalReadyCert && petitionStatus != READY_TO_RENEW) return null

    // The same colour goes into every state, but setRenewalVM applies it only when an icon is
    // present.
    val iconColor = resourceProvider.getColor(ru.gardetra.sbis.design.R.color.text_color_black_4)

    val text: String
    val icon: Icon?
    val primary: Boolean
    val clickable: Boolean
    // Every branch except NO_PETITION assigns all four values, which Kotlin's definite-assignment
    // rule needs before the constructor call below. DONE is the only status that gives a
    // non-clickable button.
    when (petitionStatus) {
        NO_PETITION -> return null
        READY_TO_RENEW -> {
            text = resourceProvider.getString(R.string.esigns_renewal_btn_ready_to_renew)
            icon = null
            primary = true
            clickable = true
        }
        RECEPTION, INSTALLATION -> {
            text = resourceProvider.getString(R.string.esigns_renewal_btn_get)
            icon = null
            primary = true
            clickable = true
        }
        WAITING -> {
            text = resourceProvider.getString(R.string.esigns_renewal_btn_waiting)
            icon = Icon.smi_Surveyor
            primary = false
            clickable = true
        }
        CORRECTION, WEB_VERSION -> {
            text = resourceProvider.getString(R.string.esigns_renewal_btn_error)
            icon = Icon.smi_Surveyor
            primary = false
            clickable = true
        }
        DONE -> {
            text = resourceProvider.getString(R.string.esigns_renewal_btn_done)
            icon = Icon.smi_SignaturePhone
            primary = false
            clickable = false
        }
        REJECTED -> {
            text = resourceProvider.getString(R.string.esigns_renewal_btn_rejected)
            icon = Icon.smi_Surveyor
            primary = false
            clickable = true
        }
    }

    return RenewalBtnVM(primary, text, icon, iconColor, clickable, onClick)
}

/**
 * Установить состояние кнопки по VM [RenewalBtnVM]. Если vm == null, скрыть
 */
@BindingAdapter("renewalBtnVM")
fun ButtonWithStateView.setRenewalVM(vm: RenewalBtnVM?) {
    if (vm != null) {
        stateType = if (vm.isPrimary) 2 else 1
        text = vm.text
        if (vm.icon != null) {
            // The icon is passed as the string of its character. Black is the fallback colour when
            // the state carries none.
            compoundIcon = vm.icon.character.toString()
            compoundIconColor = vm.iconColor ?: Color.BLACK
        } else {
            clearCompoundIcon()
        }
        // Clicks go through preventDoubleClick with a 400 ms window. Clearing the listener alone
        // leaves the view clickable, so isClickable is also set false, and a view rebound from a
        // clickable state stops reacting.
        if (vm.isClickable) {
            setOnClickListener(preventDoubleClick(400L) { vm.onClick() })
        } else {
            setOnClickListener(null)
            isClickable = false
        }
        // A null state uses GONE, so the hidden button takes no layout space.
        visibility = View.VISIBLE
    } else visibility = View.GONE
}
