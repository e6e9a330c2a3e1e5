/*
 * Assembles the media dependency graph. The Builder collects a CommonSingletonComponent and a
 * MediaDependency, and build() creates the component with a fresh MediaModule. Context and
 * UriWrapper are fetched from the common component on each call, and the dependency is returned
 * exactly as it was passed in. SbisInternalStorage comes from MediaModule_InternalStorageFactory
 * wrapped in DoubleCheck, so the module's internalStorage method runs at most once per component
 * and later calls reuse that instance.
 */
package ru.gardetra.sbis.media.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.media.contract.MediaDependency;
import ru.gardetra.sbis.storage.internal.SbisInternalStorage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation"
})
public final class DaggerMediaComponent extends MediaComponent {
  public final MediaDependency dependency;

  public final CommonSingletonComponent commonSingletonComponent;

  public Provider<MediaDependency> mediaDependencyProvider;

  public Provider<SbisInternalStorage> sbisInternalStorageProvider;

  public DaggerMediaComponent(MediaModule mediaModuleParam,
      CommonSingletonComponent commonSingletonComponentParam, MediaDependency dependencyParam) {
    this.commonSingletonComponent = commonSingletonComponentParam;
    this.dependency = dependencyParam;
    // Both fields are set before initialize runs. initialize only wires providers, so no storage
    // is created until getSbisInternalStorage is first called.
    initialize(mediaModuleParam, commonSingletonComponentParam, dependencyParam);
  }

  public static MediaComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final MediaModule mediaModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final MediaDependency dependencyParam) {
    this.mediaDependencyProvider = InstanceFactory.create(dependencyParam);
    // DoubleCheck remembers the factory's first result. Without it, each getSbisInternalStorage
    // call would ask the module for a new storage.
    this.sbisInternalStorageProvider = DoubleCheck.provider(MediaModule_InternalStorageFactory.create(mediaModuleParam, mediaDependencyProvider));
  }

  @Override
  public Context getContext() {
    // A null Context from the common component becomes a NullPointerException here rather than
    // reaching callers; getUriWrapper does the same.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
  }

  @Override
  public SbisInternalStorage getSbisInternalStorage() {
    return sbisInternalStorageProvider.get();
  }

  @Override
  public MediaDependency getDependency() {
    return dependency;
  }

  @Override
  public UriWrapper getUriWrapper() {
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
  }

  public static final class Builder implements MediaComponent.Builder {
    public MediaDependency dependency;

    public CommonSingletonComponent commonSingletonComponent;

    public Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Setters reject null at once, so build() only has to detect setters that were never called.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder dependency(MediaDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public MediaComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped. Call
      // order between the two setters does not matter.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, MediaDependency.class);
      return new DaggerMediaComponent(new MediaModule(), commonSingletonComponent, dependency);
    }
  }
}
