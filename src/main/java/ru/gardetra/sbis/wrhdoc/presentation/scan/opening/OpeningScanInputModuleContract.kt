package ru.gardetra.sbis.wrhdoc.presentation.scan.opening

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.ProductType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.KegChoiceListener

/**
 * Контракт фичи "Ввод ШК для вскрытия".
 */
interface OpeningScanInputModuleContract {

    /**
     * Модель, описывающая возможные результаты обработки действий или событий сканирования.
     */
    sealed interface Result : Parcelable {
        /**
         * Результат успешной подготовки маркируемой номенклатуры для дальнейшего вскрытия.
         *
         *
         * @param nomenclature Номенклатура маркируемого товара, готовая для дальнейшего
         * вскрытия блоков.
         * @param barcodeScanMessage Сообщение о результате сканирования ШК.
         */
        @Parcelize
        class SuccessfullyPreparedForOpening(
            val nomenclature: NewDocNomenclature,
            val barcodeScanMessage: String?
        ) : Result

        /**
         * Результат, требующий закрыть экран.
         *
         *
         * @param barcode ШК, если он есть.
         */
        @Parcelize
        class CloseScreen(val barcode: String?) : Result

        /**
         * Результат, сигнализирующий о невозможности вскрыть ШК.
         *
         * @param documentIdentifier Идентификатор документа.
         */
        @Parcelize
        @JvmInline
        value class ImpossibleOpening(val documentIdentifier: DocumentIdentifier) : Result

        /**
         * Результат того, что экран с показом номенклатур для выбора требуется показывать.
         *
         * @param initParams Параметры инициализации для отображения экрана выбора номенклатур.
         */
        @Parcelize
        class ShowChoiceDocNomenclatures(
            val initParams: ChoiceDocNomenclatureInitParams
        ) : Result

        /**
         * Результат вскрытия блока или упаковки.
         *
         * @param documentIdentifier Идентификатор документа вскрытия.
         * @param systemLabel Системная этикетка в виде строки.
         */
        @Parcelize
        class SuccessfullyOpening(
            val documentIdentifier: DocumentIdentifier,
            val systemLabel: String
        ) : Result

        /**
         * Результат получения веса из ШК.
         *
         * @param weight - Вес позиции.
         */
        @Parcelize
        class WeightFromBarcode(val weight: Double) : Result

        /**
         * Результат, требующий показать экран выбора кеги.
         */
        @Parcelize
        object ShowChoiceKegScreen : Result

    }

    /**
     * Параметры инициализации режимов сканирования.
     */
    sealed interface InitParams : Parcelable {
        /**
         * Признак того, доступны ли текущему пользователю операции на запись.
         */
        val isUserHasWritePermissions: Boolean

        /**
         * Признак того, что текущий документ уже проведен.
         */
        val isDocPosted: Boolean

        /**
         * Параметры режима обработки ШК при сканировании в реестре.
         */
        @Parcelize
        data class RegistryScan(
            override val isUserHasWritePermissions: Boolean,
            override val isDocPosted: Boolean
        ) : InitParams

        /**
         * Параметры режима обработки ШК при сканировании в документе.
         */
        @Parcelize
        data class DocumentScan(
            override val isUserHasWritePermissions: Boolean,
            override val isDocPosted: Boolean,
            val documentUUID: UUID,
            val productType: ProductType?
        ) : InitParams

        /**
         * Параметры режима обработки ШК при вводе веса.
         */
        @Parcelize
        data class WeightScan(
            override val isUserHasWritePermissions: Boolean,
            override val isDocPosted: Boolean,
            val documentUUID: UUID,
            val productType: ProductType? = null
        ) : InitParams
    }

    /**
     * Фабрика представления сканирования ШК для вскрытия блоков и упаковок.
     */
    fun interface Factory<T> where T : Fragment, T : KegChoiceListener {
        /**
         * Создание представления.
         */
        fun create(initParams: InitParams): T

    }

    /**
     * Регистрация получателя результата обработки ШК.
     *
     * @param tag Тег регистрации.
     * @param fm Экземпляр [FragmentManager].
     * @param owner Экземпляр [LifecycleOwner].
     * @param onResult Функция обратного вызова для получения результата обработки ШК.
     */
    fun register(
        tag: String,
        fm: FragmentManager,
        owner: LifecycleOwner,
        onResult: (result: Result) -> Unit
    ): Factory<*>

}
