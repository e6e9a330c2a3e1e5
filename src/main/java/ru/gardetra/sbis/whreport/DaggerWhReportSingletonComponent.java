/*
 * Builds the report graph in two levels. The builder checks that dependencies, the app context and
 * the common component were all supplied, then creates the singleton component, whose cached
 * providers hold one WhReportFeature and one WhReportDataService per instance.
 * presentationNomReportsComponentBuilder opens a child builder for a fragment, nomenclature id,
 * period and back-button flag. The child it builds reuses the parent's data service provider and
 * injects a view model into ReportListFragment.
 */
package ru.gardetra.sbis.whreport;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature;
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.whreport.domain.WhReportDataService;
import ru.gardetra.sbis.whreport.presentation.list.contract.ReportListContract;
import ru.gardetra.sbis.whreport.presentation.list.di.ReportListComponent;
import ru.gardetra.sbis.whreport.presentation.list.di.ReportListDiModule;
import ru.gardetra.sbis.whreport.presentation.list.di.ReportListDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.whreport.presentation.list.di.ReportListVMFactory;
import ru.gardetra.sbis.whreport.presentation.list.di.ReportListVMFactory_Factory;
import ru.gardetra.sbis.whreport.presentation.list.view.ReportListFragment;

@DaggerGenerated
public final class DaggerWhReportSingletonComponent implements WhReportSingletonComponent {
  public final WhReportSingletonDiModule diModule;

  public final WhReportModuleDependencies dependencies;

  /**
   * This self-reference is handed to each ReportListBuilder, so a child component can reach this
   * component's providers, notably the shared data service provider.
   */
  public final DaggerWhReportSingletonComponent singletonComponent = this;

  public Provider<WhReportFeature> whReportFeatureProvider;

  public Provider<Context> contextProvider;

  public Provider<WhReportDataService> whReportDataServiceProvider;

  public DaggerWhReportSingletonComponent(WhReportSingletonDiModule diModuleParam,
      WhReportModuleDependencies dependenciesParam, Context contextParam,
      CommonSingletonComponent commonSingletonComponentParam) {
    this.diModule = diModuleParam;
    this.dependencies = dependenciesParam;
    initialize(diModuleParam, dependenciesParam, contextParam, commonSingletonComponentParam);

  }

  public static WhReportSingletonComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final WhReportSingletonDiModule diModuleParam,
      final WhReportModuleDependencies dependenciesParam, final Context contextParam,
      final CommonSingletonComponent commonSingletonComponentParam) {
    this.whReportFeatureProvider = DoubleCheck.provider(WhReportSingletonDiModule_WhReportFeatureFactory.create(diModuleParam));
    // Wraps the already-checked app context so it can go where a Provider is expected.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Must run after contextProvider is set, because the data service factory receives that
    // provider. DoubleCheck then makes the service one instance shared by every report-list child
    // of this component.
    this.whReportDataServiceProvider = DoubleCheck.provider(WhReportSingletonDiModule_WhReportsDataServiceFactory.create(diModuleParam, contextProvider));
  }

  @Override
  public WrhDocumentsFeature documentFeature() {
    // Unscoped: each call goes through the static factory helper again instead of a cached
    // provider. periodPickerInterface below works the same way.
    return WhReportSingletonDiModule_DocumentsFeatureFactory.documentsFeature(diModule, dependencies);
  }

  @Override
  public WhReportFeature getFeature() {
    return whReportFeatureProvider.get();
  }

  @Override
  public PeriodPickerInterface periodPickerInterface() {
    return WhReportSingletonDiModule_PeriodPickerProviderFactory.periodPickerProvider(diModule, dependencies);
  }

  @Override
  public ReportListComponent.Builder presentationNomReportsComponentBuilder() {
    // Returns a new builder per call, so each list screen gets its own child component and
    // view-model factory while sharing this component's data service.
    return new ReportListBuilder(singletonComponent);
  }

  public static final class Builder implements WhReportSingletonComponent.Builder {
    public WhReportModuleDependencies dependencies;

    public Context appContext;

    public CommonSingletonComponent commonSingletonComponent;

    @Override
    public Builder common(CommonSingletonComponent component) {
      // A null argument fails here with NullPointerException instead of at build.
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder dependencies(WhReportModuleDependencies deps) {
      this.dependencies = Preconditions.checkNotNull(deps);
      return this;
    }

    @Override
    public Builder appContext(Context context) {
      this.appContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public WhReportSingletonComponent build() {
      // Each of the three setters must have been called first; a missing one makes build throw
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(dependencies, WhReportModuleDependencies.class);
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // The module is created here rather than supplied by callers, so every component gets its
      // own module instance.
      return new DaggerWhReportSingletonComponent(new WhReportSingletonDiModule(), dependencies, appContext, commonSingletonComponent);
    }
  }

  public static final class ReportListBuilder implements ReportListComponent.Builder {
    public final DaggerWhReportSingletonComponent singletonComponent;

    public Fragment fragment;

    public Long nomenclatureId;

    public DatePeriod datePeriod;

    public Boolean showBackBtn;

    public ReportListBuilder(DaggerWhReportSingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ReportListBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ReportListBuilder nomenclatureId(long nomenclatureId) {
      // The primitive argument is autoboxed to Long, so this null check cannot fail, but the field
      // becomes non-null, which is how build tells a set value from an unset one. For example,
      // nomenclatureId(42) stores Long 42, and build passes it to the child unchanged.
      this.nomenclatureId = Preconditions.checkNotNull(nomenclatureId);
      return this;
    }

    @Override
    public ReportListBuilder datePeriod(DatePeriod datePeriod) {
      this.datePeriod = Preconditions.checkNotNull(datePeriod);
      return this;
    }

    @Override
    public ReportListBuilder showBackBtn(boolean showBackBtn) {
      // Boxed the same way as nomenclatureId: the field stays null until this setter runs, which
      // is how build detects a missing flag.
      this.showBackBtn = Preconditions.checkNotNull(showBackBtn);
      return this;
    }

    @Override
    public ReportListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(nomenclatureId, Long.class);
      Preconditions.checkBuilderRequirement(datePeriod, DatePeriod.class);
      Preconditions.checkBuilderRequirement(showBackBtn, Boolean.class);
      // Pairs a fresh ReportListDiModule for this child with the parent reference that supplies
      // the shared providers.
      return new ReportListComponentImpl(singletonComponent, new ReportListDiModule(), fragment, nomenclatureId, datePeriod, showBackBtn);
    }
  }

  public static final class ReportListComponentImpl implements ReportListComponent {
    public final DaggerWhReportSingletonComponent singletonComponent;

    public final Fragment fragment;

    public final ReportListDiModule diModule;

    public Provider<Long> nomenclatureIdProvider;

    public Provider<DatePeriod> datePeriodProvider;

    public Provider<Boolean> showBackBtnProvider;

    public Provider<ReportListVMFactory> vmFactoryProvider;

    public ReportListComponentImpl(DaggerWhReportSingletonComponent singletonComponent,
        ReportListDiModule diModuleParam, Fragment fragmentParam, Long nomenclatureIdParam,
        DatePeriod datePeriodParam,
        Boolean showBackBtnParam) {
      this.singletonComponent = singletonComponent;
      this.fragment = fragmentParam;
      this.diModule = diModuleParam;
      initialize(diModuleParam, fragmentParam, nomenclatureIdParam, datePeriodParam, showBackBtnParam);

    }

    public final void initialize(final ReportListDiModule diModuleParam, final Fragment fragmentParam,
        final Long nomenclatureIdParam, final DatePeriod datePeriodParam,
        final Boolean showBackBtnParam) {
      this.nomenclatureIdProvider = InstanceFactory.create(nomenclatureIdParam);
      this.datePeriodProvider = InstanceFactory.create(datePeriodParam);
      this.showBackBtnProvider = InstanceFactory.create(showBackBtnParam);
      // DoubleCheck keeps one ReportListVMFactory per child component. Its inputs come from the
      // three instance providers and the parent's cached data service provider, so all list
      // components built from one parent share the same data service.
      this.vmFactoryProvider = DoubleCheck.provider(ReportListVMFactory_Factory.create(nomenclatureIdProvider, datePeriodProvider, singletonComponent.whReportDataServiceProvider, showBackBtnProvider));
    }

    @Override
    public void inject(ReportListFragment reportListFragment) {
      injectFragment(reportListFragment);
    }

    public final ReportListFragment injectFragment(ReportListFragment instance) {
      // Sets the fragment's view model through the base-fragment injector, with a value obtained
      // afresh from getViewModel on each inject call.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    public final ReportListContract.ViewModel getViewModel() {
      // Not cached in this component: each call goes to the module's provide method with the
      // fragment given to the builder and the single cached view-model factory.
      return ReportListDiModule_ProvideViewModelFactory.provideViewModel(diModule, fragment, vmFactoryProvider.get());
    }
  }
}
