package ru.gardetra.sbis.catalog_card.contract.feature

import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewContract
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения фрагментов для просмотра карточки номенклатуры.
 */
interface CatalogCardFeature : Feature {

    /**
     * Предоставить компонент вью элементов номенклатуры для дальнейшей организации списков номенклатур в приложении.
     *
     * @return [NomenclatureBodyViewContract.Factory].
     */
    fun getNomenclatureBodyViewContract(): NomenclatureBodyViewContract.Factory

    /**
     * Получить новый экземпляр [Fragment] номенклатуры
     *
     *@param uuid идентификатор товара/услуги.
     *@param isService флаг услуги.
     *@param isController флаг CONTROLLER
     *@param showSaveButton нужно ли показывать кнопку сохранения на карточке.
     *@param selectedPriceListPosition позиция выбранного прайс листа, которая далее будет передана для отрисовки цены
     * виджета выбора прайс-листа.
     *
     *@return новый экземпляр [Fragment] номенклатуры.
     */
    fun getNomenclatureFragment(
        uuid: UUID,
        isService: Boolean,
        isController: Boolean,
        showSaveButton: Boolean,
        selectedPriceListPosition: Int? = null,
        isRestrictedEdit: Boolean,
    ): Fragment

    /**
     * Получить новый экземпляр [Fragment] номенклатуры.
     *
     *@param identifier идентификатор товара/услуги.
     *@param isService флаг услуги.
     *
     *@return новый экземпляр [Fragment] номенклатуры.
     */
    fun getNomenclatureFragment(identifier: Long, isService: Boolean = false): Fragment

    /**
     * Получить новый экземпляр [Fragment] создания номенклатуры. На вход можно задать данные для предзаполнения номенклатуры
     *@param uuid uuid
     *@param prefilledFields данные для предзаполнения номенклатуры
     * @param isService является ли создаваемая номенклатура услугой
     * @param isSelectable флаг указывает, что mid должен вернуть новосозданную номенклатуру обратно 
     * @return фрагмент для создания номенклатуры
     */
    fun getCreateNomenclatureFragment(
        uuid: UUID?,
        prefilledFields: PrefilledFields? = null,
        isService: Boolean = false,
        isSelectable: Boolean = false,
    ): Fragment

    /**
     * Получить новый экземпляр [Fragment] для редактирования номенклатуры/услуги при продаже в заказе клиента.
     */
    fun getSellingNomenclatureFragment(nomenclatureUUID: UUID, initParams: SellingNomenclatureInitParams): Fragment

    /**
     * Событие показа алерта о любом информационном блоке.
     *
     * @property title заголовок алерта.
     * @property description описание алерта.
     */
    class AlertDialogInfoEvent(
        val title: String,
        val description: String?,
    ) : NavigationEvent

    /**
     * Событие изменения номенклатуры.
     *
     * @property nomenclatureId идентификатор номенклатуры.
     */
    @JvmInline
    value class OnChangeNomenclature(val nomenclatureId: UUID) : NavigationEvent

    /**
     * Событие создания номенклатуры.
     *
     * @property nomenclature созданная номенклатура.
     */
    class OnCreatedNomenclature(val nomenclature: Nomenclature) : NavigationEvent

    /**
     * Предзаполненые данные при создании номенклатуры
     *@property name наименование
     * @property vatRate ставка ндс
     */
    @Parcelize
    class PrefilledFields(
        val name: String?,
        val vatRate: NomenclatureVatRate?,
    ) : Parcelable

    /**
     * Параметры для инициализации экрана создания номенклатуры для продажи.
     *
     * @property operationUUID uuid операции создания номенклатуры.
     * @property saleNomenclatureUUID uuid номенклатуры, которую надо продать.
     * @property priceEditable редактируемая ли цена номенклатуры.
     * @property isRefund возврат или продажа.
     */
    @Parcelize
    class SellingNomenclatureInitParams(
        val operationUUID: UUID,
        val saleNomenclatureUUID: UUID,
        val priceEditable: Boolean,
        val isRefund: Boolean,
    ) : Parcelable
}
