package ru.gardetra.sbis.catalog_screens.presentation.vat_rate

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate

/**
 * Контракт модуля выбора НДС
 *
 */
interface VatRateModuleContract {

    /**
     * Создание контента диалога выбора ставки НДС
     *
     * * @param [manager] FragmentManager для управления [DialogFragment]
     * * @param [owner] владелец времени жизни диалогового окна
     * * @param [requestKey] идентификатор запроса
     * * @param [envd] ключ "без НДС" имеет радио баттон ЕНВД
     * * @param [state] Состояние, с которым инициализируется диалог
     * * @param [onResult] колбек результата - выбранной ставки НДС
     */
    fun createVatRateChoiceDialog(
        manager: FragmentManager,
        owner: LifecycleOwner,
        requestKey: String = "ru.gardetra.sbis.catalog_screens.presentation.vat_rate",
        envd: Boolean = false,
        state: VatRateState = VatRateState(),
        onResult: (VatRateState) -> Unit,
    ): DialogFragment


    /**
     * Создание контента ретейл диалога выбора ставки НДС
     *
     * * @param [manager] FragmentManager для управления [Fragment]
     * * @param [owner] владелец времени жизни диалогового окна
     * * @param [requestKey] идентификатор запроса
     * * @param [state] Состояние, с которым инициализируется диалог
     * * @param [onResult] колбек результата - выбранной ставки НДС
     */
    fun createVatRateChoiceDialogRetail(
        manager: FragmentManager,
        owner: LifecycleOwner,
        requestKey: String = "ru.gardetra.sbis.catalog_screens.presentation.vat_rate",
        state: VatRateState = VatRateState(),
        onResult: (VatRateState) -> Unit,
    ): Fragment

    /**
     * Selection passed into the fragments as arguments and back as a fragment result, hence
     * Parcelable. Null in either field means no value is set. The default instance is also used
     * when the arguments carry no state. envd is kept with the rate so one result carries both.
     */
    @Parcelize
    data class VatRateState(
        val vatRate: NomenclatureVatRate? = null,
        val envd: Boolean? = null
    ) : Parcelable
}
