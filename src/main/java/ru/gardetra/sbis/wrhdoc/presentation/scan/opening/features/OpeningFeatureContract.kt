/*
 * Defines the contract of a scan-driven opening flow. A Bootstrapper pushes ExternalAction events
 * carrying ScannedData into the feature. The feature exposes its current State, a stream of State
 * changes and a separate stream of one-off SideEffect events, and the view drives it through the
 * command methods. States advance from awaiting document creation through awaiting nomenclature,
 * marking or manual input to preparation and opening. DocumentDnType collapses the external
 * ProductType into three internal kinds.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features

import androidx.annotation.AnyThread
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.ProductType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature

interface OpeningFeatureContract {

    /**
     * Being an ObservableSource, it delivers ExternalAction values to whatever subscribes to it.
     */
    interface Bootstrapper: ObservableSource<ExternalAction>

    /**
     * Внешние действия, на которые должны реагировать фича.
     */
    sealed interface ExternalAction {
        /**
         * DocumentCreated and DocumentPrepared wrap the same payload type, so only the wrapper
         * tells a subscriber which event occurred.
         */
        @JvmInline value class DocumentCreated(val data: ScannedData.Document): ExternalAction
        @JvmInline value class DocumentPrepared(val data: ScannedData.Document): ExternalAction
        @JvmInline value class DocNomenclatureCreated(val data: ScannedData.DocNomenclature): ExternalAction
    }

    /**
     * Действия с фичей от текущей модели отображения.
     */
    interface Feature: Disposable {
        /**
         * State is nullable, so readers must handle the case where no state exists yet.
         */
        @get:AnyThread
        val state: State?
        val states: Observable<State>

        fun choiceKeg()
        /**
         * This is the only command that takes an argument or returns a value, and its serialNumber
         * may be null.
         */
        fun addedSerialNumber(serialNumber: String?): Boolean
        fun opening()
        fun forceOpening()
        fun withoutMark()
        fun preparedForOpening()

        /**
         * SideEffect events are kept out of State, so they are not part of the state a subscriber
         * receives from states.
         */
        val sideEffects: Observable<SideEffect>
    }

    /**
     * Состояния фичи внутри себя.
     */
    sealed interface State {
        /**
         * This is the only state without a documentId and documentDnType; every other state
         * carries both.
         */
        object AwaitingCreationDocument : State

        data class AwaitingCreationDocNomenclature(
            val documentId: UUID,
            val documentDnType: DocumentDnType,
        ) : State

        /**
         * The nomenclature may be null here, as it may in AwaitingManualInput, PreparedForOpening
         * and ProcessOpening.
         */
        data class AwaitingMarking(
            val documentId: UUID,
            val documentDnType: DocumentDnType,
            val docNomenclature: ScannedData.DocNomenclature?,
        ) : State

        /**
         * waitingWeight defaults to false, so any state that awaits weight has to set it
         * explicitly.
         */
        data class AwaitingManualInput(
            val documentId: UUID,
            val documentDnType: DocumentDnType,
            val docNomenclature: ScannedData.DocNomenclature?,
            val waitingWeight: Boolean = false,
        ) : State

        data class PreparedForOpening(
            val documentId: UUID,
            val documentDnType: DocumentDnType,
            val docNomenclature: ScannedData.DocNomenclature?,
        ) : State

        data class ProcessOpening(
            val documentId: UUID,
            val documentDnType: DocumentDnType,
            val docNomenclature: ScannedData.DocNomenclature?,
        ) : State

        data class AwaitingPopupAction(
            val documentId: UUID,
            val documentDnType: DocumentDnType,
        ) : State
    }

    /**
     * Внутрение сайд эффекты фичи.
     */
    sealed interface SideEffect {
        class OpeningCheck(
            val messages: String,
            val isError: Boolean,
        ) : SideEffect

        class SuccessfulOpening(
            val documentId: UUID,
            val systemLabel: String,
        ) : SideEffect

        object ChoiceKeg : SideEffect

        class ManualInputNeeded(
            val nomenclature: NewDocNomenclature,
            val barcodeScanMessage: String?,
        ) : SideEffect

        class PreparedForOpening(
            val nomenclature: NewDocNomenclature,
            val barcodeScanMessage: String?,
        ) : SideEffect

        /**
         * The throwable may be null, but the documentId of the failed document is always present.
         */
        class OpeningError(
            val throwable: Throwable?,
            val documentId: UUID,
        ) : SideEffect
    }

    /**
     * Навигационные события из текущей фичи.
     */
    sealed interface Destination {

        data class Document(val documentId: UUID, val documentDnType: DocumentDnType) : Destination

        data class WeightBarcode(val documentId: UUID, val documentDnType: DocumentDnType) : Destination

        object Registry : Destination
    }

    /**
     * Данные созданного документа или документа сменной номенклатуры.
     */
    sealed interface ScannedData {
        /**
         * isDirectly appears both here and in the nested DocNomenclature, and the nested value is
         * optional.
         */
        data class Document(
            val documentId: UUID,
            val documentDnType: DocumentDnType,
            val isDirectly: Boolean,
            val docNomenclature: DocNomenclature?,
        )

        /**
         * linkedDocument holds the UUID of the document this nomenclature belongs to. The product
         * flags are independent booleans, and nothing here rules out any combination of them.
         */
        data class DocNomenclature(
            val linkedDocument: UUID,
            val docNomenclatureUUID: UUID,
            val docNomenclatureName: String,
            val isMarkingBeer: Boolean,
            val isBeer: Boolean,
            val isDraftBeer: Boolean,
            val isStrongAlcohol: Boolean,
            val isDirectly: Boolean,
            val needRequestKegVolume: Boolean,
            val needRequestFactModel: Boolean,
            val needRequestWeight: Boolean,
        )
    }

    /**
     * Внутренний тип документа, получаемый из внешнего ProductType.
     */
    enum class DocumentDnType {
        ALCO,
        MARKING,
        UNDEFINED;

        companion object {
            /**
             * For example, MARKED maps to MARKING, while null, DRUGS and INVALID all map to
             * UNDEFINED. Because this when expression has no else branch, a new ProductType
             * constant needs its own branch here before the code compiles.
             */
            fun map(type: ProductType?): DocumentDnType {
                return when (type) {
                    null -> UNDEFINED
                    ProductType.ALCO -> ALCO
                    ProductType.MARKED -> MARKING
                    ProductType.DRUGS,
                    ProductType.INVALID -> UNDEFINED
                }
            }
        }
    }
}
