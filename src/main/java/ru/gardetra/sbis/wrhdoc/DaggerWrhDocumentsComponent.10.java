package ru.gardetra.sbis.wrhdoc;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature;
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule;
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentComponent;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterModule;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureComponent;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponent;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackComponent;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode;

/**
 * Top-level component for this module. It holds the shared providers and hands out the builders
 * and factories for each screen's subcomponent. Each builder and factory keeps a reference to this
 * instance, so the subcomponents it creates can reach the parent-level providers.
 */
@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {

  /**
   * These shared providers are read by the subcomponents through the parent reference each builder
   * or factory holds. They are not created per screen.
   */
  public Provider<OurOrgFeature> ourOrgFeatureProvider;

  public Provider<DocFlowDataSource> docFlowDataSourceProvider;

  public Provider<PeriodPickerInterface> periodPickerInterface;

  public Provider<PassageComponentFactory> passageComponentFactory;

  public Provider<PassageDI> passageDiProvider;

  public Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  /**
   * All three inputs are required. A setter given null throws NullPointerException at once, while
   * a setter that is never called is caught only in build().
   */
  public static final class WrhDocumentsComponentBuilder implements WrhDocumentsComponent.Builder {
    public WrhDocumentsDependencies dependencies;

    public Context appContext;

    public CommonSingletonComponent commonComponent;

    public WrhDocumentsComponentBuilder() {}

    @Override
    public WrhDocumentsComponentBuilder common(CommonSingletonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    @Override
    public WrhDocumentsComponentBuilder appContext(Context appContext) {
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public WrhDocumentsComponentBuilder dependencies(WrhDocumentsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public WrhDocumentsComponent build() {
      // The checks run in this order. When several inputs are missing, the IllegalStateException
      // names WrhDocumentsDependencies first.
      Preconditions.checkBuilderRequirement(dependencies, WrhDocumentsDependencies.class);
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonSingletonComponent.class);
      // A new WrhDocumentsDiModule is created on every call. The builder keeps its fields, so
      // calling build twice yields two independent graphs from the same inputs.
      return new DaggerWrhDocumentsComponent(new WrhDocumentsDiModule(), dependencies, appContext, commonComponent);
    }
  }

  /**
   * The fragment, initParams, docNomenclature and displayMode inputs are mandatory. The packed
   * serial number and the parent serial number UUID are optional and may stay null.
   */
  public static final class PackComponentBuilder implements PackComponent.Builder {
    public Fragment fragment;

    public DocNomenclatureContract.InitParams initParams;

    public DocNomenclature docNom;

    public UUID parentSnUuid;

    public SerialNumber packedSn;

    public DisplayMode displayMode;

    /**
     * This is the parent instance that every subcomponent built here is attached to. It supplies
     * the parent-level providers.
     */
    public final DaggerWrhDocumentsComponent component;

    @Override
    public PackComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PackComponentBuilder initParams(DocNomenclatureContract.InitParams initParams) {
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public PackComponentBuilder docNomenclature(DocNomenclature docNom) {
      this.docNom = Preconditions.checkNotNull(docNom);
      return this;
    }

    @Override
    public PackComponentBuilder displayMode(DisplayMode displayMode) {
      this.displayMode = Preconditions.checkNotNull(displayMode);
      return this;
    }

    @Override
    public PackComponentBuilder packSerialNumber(SerialNumber packedSn) {
      // There is no null check. A null packed serial number is accepted and passed to the
      // subcomponent unchanged, and leaving the setter uncalled has the same effect.
      this.packedSn = packedSn;
      return this;
    }

    @Override
    public PackComponentBuilder parentSerialNumberUUID(UUID parentSnUuid) {
      // Like packSerialNumber, this setter accepts null, and build() does not require it.
      this.parentSnUuid = parentSnUuid;
      return this;
    }

    @Override
    public PackComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomenclatureContract.InitParams.class);
      Preconditions.checkBuilderRequirement(docNom, DocNomenclature.class);
      Preconditions.checkBuilderRequirement(displayMode, DisplayMode.class);
      // Each build gets fresh PackModule, DocumentDataServiceDiModule and
      // DocumentHostRouterProxyModule instances, so no module state is shared between packs built
      // from the same builder.
      return new PackComponentImpl(component, new PackModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, initParams, docNom, parentSnUuid, packedSn, displayMode);
    }

    public PackComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * The fragment, initParams and displayMode inputs are all required. Unlike the pack builder,
   * this one takes no nomenclature item or serial numbers.
   */
  public static final class DocNomenclatureComponentBuilder implements DocNomenclatureComponent.Builder {
    public Fragment fragment;

    public DocNomenclatureContract.InitParams initParams;

    public DisplayMode displayMode;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocNomenclatureComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocNomenclatureComponentBuilder initParams(DocNomenclatureContract.InitParams initParams) {
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocNomenclatureComponentBuilder displayMode(DisplayMode displayMode) {
      this.displayMode = Preconditions.checkNotNull(displayMode);
      return this;
    }

    @Override
    public DocNomenclatureComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomenclatureContract.InitParams.class);
      Preconditions.checkBuilderRequirement(displayMode, DisplayMode.class);
      return new DocNomenclatureComponentImpl(component, new DocNomenclatureDiModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, initParams, displayMode);
    }

    public DocNomenclatureComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * This builder is tied to a FragmentActivity rather than a fragment. Both the activity and
   * initParams are required, and a null argument fails in the setter.
   */
  public static final class DocNomenclatureScanComponentBuilder implements DocNomenclatureScanComponent.Builder {
    public FragmentActivity activity;

    public DocNomenclatureScanContract.InitParams initParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocNomenclatureScanComponentBuilder activity(FragmentActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DocNomenclatureScanComponentBuilder initParams(DocNomenclatureScanContract.InitParams initParams) {
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocNomenclatureScanComponent build() {
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomenclatureScanContract.InitParams.class);
      // Only DocNomenclatureModule is supplied here. Unlike the fragment-based builders, this
      // subcomponent gets no data-service or router-proxy module instance.
      return new DocNomenclatureScanSubcomponent(component, new DocNomenclatureModule(), activity, initParams);
    }

    public DocNomenclatureScanComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * The setters can be called in any order. However, build() reports a missing fragment before a
   * missing docType or application.
   */
  public static final class DocumentListComponentBuilder implements DocumentListComponent.Builder {
    public Fragment fragment;

    public DocType docType;

    public Application application;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentListComponentBuilder docType(DocType docType) {
      this.docType = Preconditions.checkNotNull(docType);
      return this;
    }

    @Override
    public DocumentListComponentBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DocumentListComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocumentListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(docType, DocType.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DocumentListComponentImpl(component, new DocumentListDiModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, docType, application);
    }

    public DocumentListComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * Only the fragment is required. The preview data, identifier, new-document info and init params
   * all accept null. The document subcomponent therefore receives any combination of them,
   * including all four absent.
   */
  public static final class DocumentComponentBuilder implements DocumentComponent.Builder {
    public Fragment fragment;

    public DocumentDetailsPreviewData docPreviewData;

    public DocumentIdentifier docIdentifier;

    public NewDocumentInfo newDocumentInfo;

    public DocumentModuleContract.InitParams docInitParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocumentComponentBuilder documentDetailsPreviewData(
        DocumentDetailsPreviewData docPreviewData) {
      // This setter has no null check. A null value here ends up the same as never calling it.
      this.docPreviewData = docPreviewData;
      return this;
    }

    @Override
    public DocumentComponentBuilder documentIdentifier(DocumentIdentifier docIdentifier) {
      this.docIdentifier = docIdentifier;
      return this;
    }

    @Override
    public DocumentComponentBuilder newDocumentInfo(NewDocumentInfo newDocumentInfo) {
      this.newDocumentInfo = newDocumentInfo;
      return this;
    }

    @Override
    public DocumentComponentBuilder initParams(DocumentModuleContract.InitParams docInitParams) {
      this.docInitParams = docInitParams;
      return this;
    }

    @Override
    public DocumentComponent build() {
      // Only the fragment is checked here. The four optional inputs are passed on even when they
      // are null.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new DocumentComponentImpl(component, new DocumentDiModule(), new DocumentDataServiceDiModule(), new DocumentHostRouterProxyModule(), fragment, docPreviewData, docIdentifier, newDocumentInfo, docInitParams);
    }

    public DocumentComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * Both the activity and initParams are required. Each build creates a new DocumentScanModule, so
   * two scan subcomponents never share module state.
   */
  public static final class DocumentScanComponentBuilder implements DocumentScanComponent.Builder {
    public FragmentActivity activity;

    public DocumentScanContract.InitParams initParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentScanComponentBuilder activity(FragmentActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DocumentScanComponentBuilder initParams(DocumentScanContract.InitParams initParams) {
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocumentScanComponent build() {
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(initParams, DocumentScanContract.InitParams.class);
      return new DocumentScanSubcomponent(component, new DocumentScanModule(), activity, initParams);
    }

    public DocumentScanComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * This is a factory rather than a builder, so every input arrives in one call. None can be left
   * unset, and each argument is null-checked before anything is created.
   */
  public static final class OpeningScanComponentFactory implements OpeningScanComponent.Factory {
    public final DaggerWrhDocumentsComponent component;

    @Override
    public OpeningScanComponent create(Application application, ViewModelStoreOwner viewModelStoreOwner,
        OpeningScanFragment fragment, OpeningScanInputModuleContract.InitParams params) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(params);
      // The OpeningScanComponentImpl receives a DocumentDataServiceDiModule but no router-proxy
      // module, unlike the fragment builders above.
      return new OpeningScanComponentImpl(component, new OpeningScanComponentModule(), new DocumentDataServiceDiModule(), application, viewModelStoreOwner, fragment, params);
    }

    public OpeningScanComponentFactory(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * The owner and both option sets must be non-null, but empty sets pass the checks.
   */
  public static final class DocumentFilterListComponentFactory implements DocumentFilterListComponent.Factory {
    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocumentFilterListComponent create(ViewModelStoreOwner viewModelStoreOwner,
        Set<? extends DocumentFilterCompositeOption> compositeOptions,
        Set<? extends DocumentFilterSyntheticOption> syntheticOptions, DocumentFilterParams params) {
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(compositeOptions);
      Preconditions.checkNotNull(syntheticOptions);
      // The params argument is not null-checked. A null DocumentFilterParams reaches the
      // subcomponent unchanged.
      return new DocumentFilterListComponentImpl(component, new DocumentFilterListModule(), viewModelStoreOwner, compositeOptions, syntheticOptions, params);
    }

    public DocumentFilterListComponentFactory(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * Both owners must be non-null.
   */
  public static final class OpeningFlowComponentFactory implements OpeningFlowComponent.Factory {
    public final DaggerWrhDocumentsComponent component;

    @Override
    public OpeningFlowComponent create(ViewModelStoreOwner viewModelStoreOwner,
        SavedStateRegistryOwner savedStateRegistryOwner, Bundle defaultArgs) {
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(savedStateRegistryOwner);
      // The defaultArgs argument is not null-checked, so a null Bundle is passed through as the
      // default arguments.
      return new OpeningFlowComponentImpl(component, new OpeningFlowComponentModule(), viewModelStoreOwner, savedStateRegistryOwner, defaultArgs);
    }

    public OpeningFlowComponentFactory(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }

  /**
   * The fragment and initParams inputs are both required. Only a DocNomFilterModule is created,
   * with no data-service or router-proxy module.
   */
  public static final class DocNomFilterComponentBuilder implements DocNomFilterComponent.Builder {
    public Fragment fragment;

    public DocNomFilterInitParams initParams;

    public final DaggerWrhDocumentsComponent component;

    @Override
    public DocNomFilterComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocNomFilterComponentBuilder initParams(DocNomFilterInitParams initParams) {
      this.initParams = Preconditions.checkNotNull(initParams);
      return this;
    }

    @Override
    public DocNomFilterComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(initParams, DocNomFilterInitParams.class);
      // The builder's fields stay set after this call. Reusing the builder produces another filter
      // subcomponent with the same fragment and init params.
      return new DocNomFilterComponentImpl(component, new DocNomFilterModule(), fragment, initParams);
    }

    public DocNomFilterComponentBuilder(DaggerWrhDocumentsComponent component) {
      this.component = component;
    }
  }
}
