/*
 * Binds the services of the nomenclature card module. Some are built here once per
 * CatalogCardScope, and others are forwarded from the common singleton component or from the card
 * data source. The scoped checker is also the argument of markedProductionGroupDataSource, so
 * every consumer of InternalCatalogScopeChecker in one component shares a single checker.
 */
package ru.gardetra.sbis.catalog_card

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSourceImpl
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Зависимости синглтон-компонента модуля "Карточка номенклатуры".
 */
@Module
internal class CatalogCardSingletonDiModule {

    /** Экраны, которые карточка открывает из других модулей (их даёт источник данных карточки). */
    @Provides
    fun dependentFragments(source: NomenclatureCardDataSource): NomenclatureCardDependentFragments =
        source.nomenclatureCardDependentFragments()

    /**
     * Scoped, so there is one checker per component instance. It is exposed as the interface type,
     * which is the type that markedProductionGroupDataSource requests.
     */
    @Provides
    @CatalogCardScope
    fun internalCatalogScopeChecker(): InternalCatalogScopeChecker = CatalogScopeCheckerImpl()

    /**
     * Needs a Context binding from the enclosing graph. Because it is scoped, the converter is
     * created once per component.
     */
    @Provides
    @CatalogCardScope
    fun jsonRichTextConverter(context: Context): JsonRichTextConverter = JsonRichTextConverter(context)

    /**
     * Scoped, and it receives the scoped checker above rather than a new one.
     */
    @Provides
    @CatalogCardScope
    fun markedProductionGroupDataSource(checker: InternalCatalogScopeChecker): MarkedProductionGroupDataSource =
        MarkedProductionGroupDataSourceImpl(checker)

    /**
     * Unscoped, so each request reads the property from the common component again.
     */
    @Provides
    fun networkUtils(component: CommonSingletonComponent): NetworkUtils = component.networkUtils

    /**
     * Unscoped like networkUtils; each injection reads scrollHelper from the common component
     * afresh.
     */
    @Provides
    fun scrollHelper(component: CommonSingletonComponent): ScrollHelper = component.scrollHelper
}
