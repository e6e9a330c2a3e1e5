/*
 * Serves the document module's dependencies through Dagger. The nested Factory checks each
 * supplied object for null and builds the component with a new DocumentApplicationModule. Supplied
 * objects are stored in fields and returned as-is by their getters, while the clipboard manager is
 * fetched from the common component on every call. The activity status conductor is built by the
 * module from the dependency on first request and then reused. The constructor fills the fields
 * before initialize wires the providers.
 */
package ru.gardetra.sbis.document.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.richtext.converter.TextConverter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDocumentApplicationComponent implements DocumentApplicationComponent {
  public final DataSource.Set dataSources;

  public final DocumentDependency dependency;

  public final TextConverter richTextConverter;

  public final ExecutorsSelectionManager executorsSelectionManager;

  public final CommonSingletonComponent commonComponent;

  // Wraps the already supplied dependency so the module factory can receive it as a Provider; get
  // returns that same instance.
  public Provider<DocumentDependency> dependencyProvider;

  // Set once in initialize. DoubleCheck makes the module's provide method run at most once per
  // component, so every caller gets the same conductor.
  public Provider<ActivityStatusConductor> provideActivityStatusConductorProvider;

  public DaggerDocumentApplicationComponent(DocumentApplicationModule documentApplicationModuleParam,
      CommonSingletonComponent commonComponentParam, DataSource.Set dataSourcesParam,
      DocumentDependency dependencyParam, ExecutorsSelectionManager executorsSelectionManagerParam,
      TextConverter richTextConverterParam) {
    this.dataSources = dataSourcesParam;
    this.dependency = dependencyParam;
    this.richTextConverter = richTextConverterParam;
    this.executorsSelectionManager = executorsSelectionManagerParam;
    this.commonComponent = commonComponentParam;
    initialize(documentApplicationModuleParam, commonComponentParam, dataSourcesParam, dependencyParam, executorsSelectionManagerParam, richTextConverterParam);

  }

  public static DocumentApplicationComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final DocumentApplicationModule documentApplicationModuleParam,
      final CommonSingletonComponent commonComponentParam,
      final DataSource.Set dataSourcesParam, final DocumentDependency dependencyParam,
      final ExecutorsSelectionManager executorsSelectionManagerParam,
      final TextConverter richTextConverterParam) {
    this.dependencyProvider = InstanceFactory.<DocumentDependency>create(dependencyParam);
    // The module factory receives dependencyProvider, so dependencyProvider must be assigned on
    // the line above first.
    this.provideActivityStatusConductorProvider = DoubleCheck.provider(DocumentApplicationModule_ProvideActivityStatusConductorFactory.create(documentApplicationModuleParam, dependencyProvider));
  }

  @Override
  public ActivityStatusConductor getActivityStatusConductor() {
    return provideActivityStatusConductorProvider.get();
  }

  @Override
  public ClipboardManager getClipboardManager() {
    // Not cached: each call asks the common component again and throws if it returns null, rather
    // than passing null on.
    return Preconditions.checkNotNullFromComponent(commonComponent.getClipboardManager());
  }

  @Override
  public DataSource.Set getDataSources() {
    return dataSources;
  }

  @Override
  public DocumentDependency getDependency() {
    return dependency;
  }

  @Override
  public ExecutorsSelectionManager getExecutorsSelectionManager() {
    return executorsSelectionManager;
  }

  @Override
  public TextConverter getRichTextConverter() {
    return richTextConverter;
  }

  public static final class Factory implements DocumentApplicationComponent.Factory {
    public Factory() {
    }

    @Override
    public DocumentApplicationComponent create(CommonSingletonComponent commonComponent,
        DataSource.Set dataSources, DocumentDependency dependency,
        ExecutorsSelectionManager executorsSelectionManager, TextConverter richTextConverter) {
      // Every argument is checked here, before construction, so a null fails at creation time
      // instead of at a later getter call.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(dataSources);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(executorsSelectionManager);
      Preconditions.checkNotNull(richTextConverter);
      // A fresh module is made for each component, so the conductor it provides is shared only
      // within that one component.
      return new DaggerDocumentApplicationComponent(new DocumentApplicationModule(), commonComponent, dataSources, dependency, executorsSelectionManager, richTextConverter);
    }
  }
}
