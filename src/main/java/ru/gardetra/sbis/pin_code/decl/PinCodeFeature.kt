package ru.gardetra.sbis.pin_code.decl

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor

/**
 * Ввод и проверка кода (пин-кода, кода из СМС, звонка или письма).
 *
 * @param RESULT результат успешной проверки
 */
interface PinCodeFeature<RESULT> {

    /** Код проверен. */
    val onRequestCheckCodeResult: LiveData<PinCodeSuccessResult<RESULT>>

    /** Ввод кода отменён. */
    val onCanceled: LiveData<Unit>

    /** Выбран срок действия кода. */
    val onPeriodChanged: LiveData<PinCodePeriod>

    /**
     * Показать ввод кода для [useCase] поверх [fragment].
     */
    fun show(fragment: Fragment, useCase: PinCodeUseCase, requestCode: Int = 0, anchor: Anchor? = null)
}
