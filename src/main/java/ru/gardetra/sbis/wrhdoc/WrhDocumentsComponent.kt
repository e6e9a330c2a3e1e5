/*
 * Defines the singleton Dagger graph for the warehouse-documents module. Its Builder takes
 * WrhDocumentsDependencies, the application Context and CommonSingletonComponent, and
 * WrhDocumentsDiModule adds its own bindings on top. Screens get their own child graphs from the
 * builder and factory accessors here, so each child can inject everything this graph binds.
 * WrhComponentInitializer.createComponent builds an instance by chaining dependencies, appContext
 * and common before build. The companion get does not build anything: it returns the instance that
 * WrhDocumentPlugin holds.
 */
package ru.gardetra.sbis.wrhdoc

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeComponent
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentComponent
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionComponent
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionComponent
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponent
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterComponent
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponent
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListComponent
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListComponent
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di.ExpenseComponent
import ru.gardetra.sbis.wrhdoc.presentation.host.di.DocumentHostComponent
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListComponent
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponent
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureComponent
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponent
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListComponent
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackComponent
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponent
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListComponent
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureScanComponent
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanComponent
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponent
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchComponent
import ru.gardetra.sbis.wrhdoc.presentation.timeline.di.TimeLineDiComponent
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.di.VatInfoComponent

/**
 * Компонент для работы с [Wrh] модулем.
 */
@Singleton
@Component(dependencies = [WrhDocumentsDependencies::class], modules = [WrhDocumentsDiModule::class])
internal abstract class WrhDocumentsComponent : WrhDocumentsInterface {

    /**
     * Each accessor that returns a Builder or Factory lets Dagger generate a child graph. Children
     * created this way share the Singleton-scoped bindings of this component, so a singleton
     * injected in one screen is the same object in another screen backed by the same parent
     * instance.
     */
    internal abstract fun documentComponentBuilder(): DocumentComponent.Builder

    internal abstract fun operationListComponentBuilder(): OperationListComponent.Builder

    internal abstract fun documentListComponentBuilder(): DocumentListComponent.Builder

    internal abstract fun docNomenclatureComponentBuilder(): DocNomenclatureComponent.Builder

    internal abstract fun docNomenclatureScanComponentBuilder(): DocNomenclatureScanComponent.Builder

    internal abstract fun packComponentBuilder(): PackComponent.Builder

    /**
     * A Factory accessor takes all of the child's inputs in one create call, while a Builder
     * accessor collects them through chained setters before build. Which one applies is set by the
     * child component's own declaration.
     */
    internal abstract fun openingFlowComponentFactory(): OpeningFlowComponent.Factory

    internal abstract fun registryTypeSettingsComponentFactory(): RegistryTypeSettingsComponent.Factory

    internal abstract fun expenseComponentFactory(): ExpenseComponent.Factory

    internal abstract fun vatInfoComponentFactory(): VatInfoComponent.Factory

    internal abstract fun docNomenclatureMatchFactory(): DocNomenclatureMatchComponent.Factory

    internal abstract fun discountListSelectionComponentFactory(): DiscountListSelectionComponent.Factory

    internal abstract fun priceListSelectionComponentFactory(): PriceListSelectionComponent.Factory
    
    internal abstract fun docNomDiscountInfoComponentFactory(): DocNomDiscountInfoComponent.Factory

    internal abstract fun searchComponentFactory(): SearchComponent.Factory

    internal abstract fun timeLineDiComponentFactory(): TimeLineDiComponent.Factory

    internal abstract fun navigationScreenComponentFactory(): NavigationScreenComponent.Factory

    internal abstract fun choiceRegulationByTypeComponentBuilder(): ChoiceRegulationByTypeComponent.Builder

    internal abstract fun docNomFilterBuilder(): DocNomFilterComponent.Builder

    internal abstract fun documentFilterFactory(): DocumentFilterListComponent.Factory

    internal abstract fun openingScanComponentFactory(): OpeningScanComponent.Factory

    internal abstract fun documentScanComponentBuilder(): DocumentScanComponent.Builder

    internal abstract fun regulationBuilder(): RegulationListComponent.Builder

    internal abstract fun employeeListBuilder(): EmployeeListComponent.Builder

    /**
     * Returning the subcomponent itself rather than a builder works only because
     * DocumentHostComponent needs no runtime arguments. Each call yields a new child instance.
     */
    internal abstract fun documentHostComponent(): DocumentHostComponent

    /**
     * Provision method that exposes this graph's AppliedDocCardFactory binding to code outside the
     * graph.
     */
    internal abstract fun getWarehouseDocCardFactory(): AppliedDocCardFactory

    /**
     * Билдер для создания экземпляра [WrhDocumentsComponent]
     */
    @Component.Builder
    interface Builder {

        /**
         * Добавляет к билдеру зависимости из других модулей.
         *
         * @param dependencies Зависимости, предоставляемые другими модулями.
         */
        fun dependencies(dependencies: WrhDocumentsDependencies): Builder

        /**
         * Добавляет к билдеру контекст приложения, полученный из инициализатора.
         *
         * @param context Контекст приложения, полученный из инициализатора.
         */
        @BindsInstance
        fun appContext(context: Context): Builder

        /**
         * Добавляет к билдеру компонент из :common
         */
        @BindsInstance
        fun common(common: CommonSingletonComponent): Builder

        /**
         * Создает экземпляр [WrhDocumentsComponent]
         */
        fun build(): WrhDocumentsComponent
    }

    companion object {

        /**
         * Reads the component held by WrhDocumentPlugin instead of going through the Builder, so
         * the graph must already have been created by the time this is called.
         */
        fun get(context: Context): WrhDocumentsComponent {
            // Any handling of the case where no component exists yet lives in
            // WrhDocumentPlugin.getDocumentsSingletonComponent; this method adds no check of its
            // own.
            return WrhDocumentPlugin.getDocumentsSingletonComponent()
        }
    }
}
