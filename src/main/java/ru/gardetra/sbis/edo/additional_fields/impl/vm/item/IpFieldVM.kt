package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import android.view.View
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue

/**
 * VM для дополнительного поля с маской Ip адреса
 *
 * @param model модель поля с Ip адресом
 */
class IpFieldVM(model: AdditionalItemModel.Field.Masked.Ip) :
    SimpleFieldVM<IpValue, AdditionalItemModel.Field.Masked.Ip, IpFieldVM>(model) {

    /**
     * Введенное пользователем значение первого октета
     */
    private var changedFirstOctet: String? = null

    /**
     * Listener изменения значения первого октета
     */
    val onFirstOctetChanged: (BaseInputView, String?) -> Unit =
        createOnStringValueChanged(::changedFirstOctet)

    /**
     * Listener смены фокуса поля первого октета
     */
    val onFirstOctetFocusChangeListener: View.OnFocusChangeListener =
        createOnFocusChangeListener(::changedFirstOctet, currentModel.value::firstOctet, { it?.toIntOrNull() }, ::onValueChanged)

    /**
     * Введенное пользователем значение второго октета
     */
    private var changedSecondOctet: String? = null

    /**
     * Listener изменения значения второго октета
     */
    val onSecondOctetChanged: (BaseInputView, String?) -> Unit =
        createOnStringValueChanged(::changedSecondOctet)

    /**
     * Listener смены фокуса поля второго октета
     */
    val onSecondOctetFocusChangeListener: View.OnFocusChangeListener =
        createOnFocusChangeListener(::changedSecondOctet, currentModel.value::secondOctet, { it?.toIntOrNull() }, ::onValueChanged)

    /**
     * Введенное пользователем значение третьего октета
     */
    private var changedThirdOctet: String? = null

    /**
     * Listener изменения значения третьего октета
     */
    val onThirdOctetChanged: (BaseInputView, String?) -> Unit =
        createOnStringValueChanged(::changedThirdOctet)

    /**
     * Listener смены фокуса поля третьего октета
     */
    val onThirdOctetFocusChangeListener: View.OnFocusChangeListener =
        createOnFocusChangeListener(::changedThirdOctet, currentModel.value::thirdOctet, { it?.toIntOrNull() }, ::onValueChanged)

    /**
     * Введенное пользователем значение четвертого октета
     */
    private var changedFourthOctet: String? = null

    /**
     * Listener изменения четвертого октета
     */
    val onFourthOctetChanged: (BaseInputView, String?) -> Unit =
        createOnStringValueChanged(::changedFourthOctet)

    /**
     * Listener смены фокуса поля четвертого октета
     */
    val onFourthOctetFocusChangeListener: View.OnFocusChangeListener =
        createOnFocusChangeListener(::changedFourthOctet, currentModel.value::fourthOctet, { it?.toIntOrNull() }, ::onValueChanged)

    /**
     * Writes each octet's typed text back into the value, parsing it with toIntOrNull (for example
     * "192" gives 192, while "" or "abc" give null). It then reports one change for all four
     * octets instead of one per octet.
     */
    override fun fixValue(isFixed: Boolean) {
        super.fixValue(isFixed)
        // This snapshot is taken before any octet is written back, so the comparison below can
        // tell whether the value actually changed.
        val oldValue = currentModel.value.copy()
        fixValue(::changedFirstOctet, currentModel.value::firstOctet, { it?.toIntOrNull() })
        fixValue(::changedSecondOctet, currentModel.value::secondOctet, { it?.toIntOrNull() })
        fixValue(::changedThirdOctet, currentModel.value::thirdOctet, { it?.toIntOrNull() })
        fixValue(::changedFourthOctet, currentModel.value::fourthOctet, { it?.toIntOrNull() })
        // onValueChanged runs only when the value now differs from the snapshot under IpValue
        // equality, and notifies the listener only when isFixed is set. Fixing text that matches
        // the stored octets sends no notification.
        if (oldValue != currentModel.value) onValueChanged(isFixed)
    }
}
