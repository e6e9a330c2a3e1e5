package ru.gardetra.sbis.wrhdoc.presentation.opening_flow

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Основная точка интеграции для процесса вскрытия бутылки.
 */
interface OpeningFlowModuleContract {

    /**
     * Создать модель процесса вскрытия упаковки с результатом в произвольном дочернем фрагменте.
     *
     * @param requestKey  Ключ результата процесса вскрытия бутылки.
     * @param fragmentManager Менеджер дочерних фрагментов для вызывающего фрагмента.
     * @param lifecycleOwner [LifecycleOwner] вызывающей активити/фрагмента.
     * @param checkDiscountCard указывает, нужно ли проверять скидочную карту при маркировке
     *
     * @return Настройщик процесса вскрытия для данного [requestKey] и [lifecycleOwner].
     */
    fun createOpeningFlow(
        requestKey: String = DEFAULT_KEY,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        checkDiscountCard: Boolean
    ): OpeningFlow

    /**
     * Создать модель процесса вскрытия упаковки для дочернего фрагмента.
     *
     * @param fragment Фрагмент, для которого создается настройщик.
     * @param checkDiscountCard указывает, нужно ли проверять скидочную карту при маркировке
     *
     * @return Настройщик процесса вскрытия для данного [fragment].
     */
    fun createOpeningFlow(fragment: Fragment, checkDiscountCard: Boolean = false): OpeningFlow

    /**
     * Результат работы помощника по вскрытию бутылки, который будет передан через [fragmentResult][androidx.fragment.app.FragmentManager.setFragmentResult].
     */
    sealed interface Result : Parcelable {

        /**
         * Упаковка алкогольной номенклатуры была добавлена в документ.
         *
         * @property docNomenclatureUUID ID добавленной в документ номенклатуры.
         */
        @Parcelize
        class NomenclatureChanged(val docNomenclatureUUID: UUID) : Result

        /**
         * Процесс вскрытия бутылки был завершен.
         */
        @Parcelize
        object Finished : Result

        /**
         * Событие для отображения нотификации об ошибке в документе вскрытия бутылок.
         *
         * @property message сообщение об ошибке
         */
        @Parcelize
        class Notification(val message: String) : Result

        /**
         * Событие для сброса ошибок валидации вскрытия бутылок.
         */
        @Parcelize
        object ResetNotification : Result
    }
}
