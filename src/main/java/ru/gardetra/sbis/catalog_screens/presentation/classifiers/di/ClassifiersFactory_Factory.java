/*
 * Builds ClassifiersFactory objects for Dagger from a ClassifierDataService and a Classifier.
 * get() takes one value from each provider, data service first, and passes both to newInstance,
 * which calls the ClassifiersFactory constructor, so every get() returns a new object. create just
 * stores the two providers.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.data.Classifier;
import ru.gardetra.sbis.catalog_screens.domain.ClassifierDataService;

@DaggerGenerated
public final class ClassifiersFactory_Factory implements Factory<ClassifiersFactory> {
  public final Provider<ClassifierDataService> classifierDataServiceProvider;

  public final Provider<Classifier> classifierProvider;

  public ClassifiersFactory_Factory(Provider<ClassifierDataService> classifierDataServiceProvider,
      Provider<Classifier> classifierProvider) {
    this.classifierDataServiceProvider = classifierDataServiceProvider;
    this.classifierProvider = classifierProvider;
  }

  @Override
  public ClassifiersFactory get() {
    return newInstance(classifierDataServiceProvider.get(), classifierProvider.get());
  }

  public static ClassifiersFactory_Factory create(
      Provider<ClassifierDataService> classifierDataServiceProvider,
      Provider<Classifier> classifierProvider) {
    return new ClassifiersFactory_Factory(classifierDataServiceProvider, classifierProvider);
  }

  /**
   * Usable without providers when both values are already in hand, and it adds no null checks.
   */
  public static ClassifiersFactory newInstance(ClassifierDataService classifierDataService,
      Classifier classifier) {
    return new ClassifiersFactory(classifierDataService, classifier);
  }
}
