package ru.gardetra.sbis.wrhdoc.presentation.opening_flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment

/**
 * Ключ результата процесса вскрытия по умолчанию.
 */
const val DEFAULT_KEY = "OPENING_FLOW_KEY"

/**
 * Класс, описывающий процесс вскрытия алкогольной упаковки, перед добавлением ее в документ.
 *
 * @param requestKey  Ключ результата процесса вскрытия бутылки.
 * @param fragmentManager Менеджер дочерних фрагментов для вызывающего фрагмента.
 * @param lifecycleOwner [LifecycleOwner] вызывающей активити/фрагмента.
 * @constructor Конструктор доступен только в рамках модуля, для создания экземпляра
 * этого класса из других модулей см. [OpeningFlowModuleContract]/[OpeningFlowModule].
 */
class OpeningFlow internal constructor(
    private val requestKey: String,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
) {

    companion object {

        /**
         * Создать модель процесса вскрытия упаковки с результатом в произвольном дочернем фрагменте.
         *
         * @param requestKey  Ключ результата процесса вскрытия бутылки.
         * @param fragmentManager Менеджер дочерних фрагментов для вызывающего фрагмента.
         * @param lifecycleOwner [LifecycleOwner] вызывающей активити/фрагмента.
         * @param checkDiscountCard указывает, нужно ли проверять скидочную карту при маркировке
         *
         * @return Настройщик процесса вскрытия для данного [fragmentManager] и [lifecycleOwner].
         */
        fun from(
            requestKey: String = DEFAULT_KEY,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            checkDiscountCard: Boolean
        ): OpeningFlow {
            // The fragment is added only when none with this tag exists, so repeated calls or a
            // restored FragmentManager never create a second one. An existing fragment keeps its
            // original requestKey and checkDiscountCard, even if this call passes others.
            if (fragmentManager.findFragmentByTag("OPENING_FLOW_TAG") == null) {
                // commit() is asynchronous. Until the transaction runs, findFragment() returns
                // null, so startFlow and weight-barcode handling do nothing.
                fragmentManager.beginTransaction()
                    .add(
                        OpeningFlowFragment.createInstance(requestKey, checkDiscountCard),
                        "OPENING_FLOW_TAG"
                    )
                    .commit()
            }

            // Each call returns a new wrapper, but all wrappers for one fragmentManager work with
            // the same tagged fragment.
            return OpeningFlow(requestKey, fragmentManager, lifecycleOwner)
        }

        /**
         * Создать модель процесса вскрытия упаковки для дочернего фрагмента.
         *
         * @param requestKey  Ключ результата процесса вскрытия бутылки.
         * @param fragment Фрагмент, для которого создается настройщик.
         * @param checkDiscountCard указывает, нужно ли проверять скидочную карту при маркировке
         *
         * @return Настройщик процесса вскрытия для данного [fragment].
         */
        fun fromFragment(
            requestKey: String = DEFAULT_KEY,
            fragment: Fragment,
            checkDiscountCard: Boolean
        ) = fragment.childFragmentManager.let { from(requestKey, it, fragment, checkDiscountCard) }

        /**
         * @see FragmentResultListener
         */
        private fun onFragmentResult(
            flow: OpeningFlow,
            onResult: (OpeningFlowModuleContract.Result) -> Unit,
            key: String,
            result: Bundle
        ) {
            // A missing or non-Result value under "RESULT_KEY" is silently dropped.
            if (key == flow.requestKey) {
                val flowResult =
                    result.getParcelable<OpeningFlowModuleContract.Result>("RESULT_KEY")
                        ?: return
                onResult(flowResult)
            }
        }
    }

    /**
     * Returns null if the tag is missing or held by a fragment of another type.
     */
    private fun findFragment() = fragmentManager.findFragmentByTag("OPENING_FLOW_TAG") as? OpeningFlowFragment

    /**
     * Признак ожидания штрих-кода веса..
     */
    val isWaitingForWeight
        get() = findFragment()?.isWaitingWeight() ?: false

    /**
     * Обработать штрихкод веса
     *
     * @param barcode сканированный штрих-код
     * @return признак обработки: true если штрих-код обработан; false - в противном случае
     */
    fun handleWeightBarcode(barcode: String): Boolean =
        if (isWaitingForWeight) {
            // Once waiting is reported, the barcode counts as consumed, and the caller must not
            // process it further.
            findFragment()?.processBarcode(barcode)
            true
        } else {
            false
        }

    /**
     * Установить слушатель результатов от процесса вскрытия бутылки, на его создание.
     *
     * @param onResult Слушатель результатов от процесса вскрытия бутылки.
     * @see FragmentResultListener
     */
    fun listenForResult(onResult: (OpeningFlowModuleContract.Result) -> Unit) {
        // This replaces any earlier listener for requestKey. Results arrive only while
        // lifecycleOwner is at least STARTED, and the listener is removed when it is destroyed.
        fragmentManager.setFragmentResultListener(
            requestKey,
            lifecycleOwner,
            FragmentResultListener { key, result ->
                onFragmentResult(this, onResult, key, result)
            }
        )
    }

    /**
     * Начать процесс вскрытия бутылки.
     *
     * @param nomenclature Данные номенклатуры для создания нового строкового документа.
     */
    fun startFlow(nomenclature: NewDocNomenclature) {
        findFragment()?.startFlow(nomenclature)
    }
}
