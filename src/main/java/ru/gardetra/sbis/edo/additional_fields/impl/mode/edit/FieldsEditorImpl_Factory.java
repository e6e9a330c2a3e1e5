/*
 * Builds FieldsEditorImpl objects for Dagger from two stored providers. Each get() takes one
 * DatePickerFeature and one EdoFacesSelectionComponentFactory from them and passes both to the
 * constructor through newInstance. create() only wraps the constructor. newInstance() lets a
 * caller that already holds both dependencies skip the providers.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory;

@DaggerGenerated
public final class FieldsEditorImpl_Factory implements Factory<FieldsEditorImpl> {
  public final Provider<DatePickerFeature> datePickerFeatureProvider;

  public final Provider<EdoFacesSelectionComponentFactory> facesSelectionComponentFactoryProvider;

  public FieldsEditorImpl_Factory(Provider<DatePickerFeature> datePickerFeatureProvider,
      Provider<EdoFacesSelectionComponentFactory> facesSelectionComponentFactoryProvider) {
    this.datePickerFeatureProvider = datePickerFeatureProvider;
    this.facesSelectionComponentFactoryProvider = facesSelectionComponentFactoryProvider;
  }

  @Override
  public FieldsEditorImpl get() {
    // Both providers are asked again on every call. Whether each editor gets fresh or shared
    // dependencies therefore depends on how those providers are scoped. The values are fetched in
    // constructor order.
    return newInstance(datePickerFeatureProvider.get(), facesSelectionComponentFactoryProvider.get());
  }

  public static FieldsEditorImpl_Factory create(
      Provider<DatePickerFeature> datePickerFeatureProvider,
      Provider<EdoFacesSelectionComponentFactory> facesSelectionComponentFactoryProvider) {
    return new FieldsEditorImpl_Factory(datePickerFeatureProvider, facesSelectionComponentFactoryProvider);
  }

  public static FieldsEditorImpl newInstance(DatePickerFeature datePickerFeature,
      EdoFacesSelectionComponentFactory facesSelectionComponentFactory) {
    return new FieldsEditorImpl(datePickerFeature, facesSelectionComponentFactory);
  }
}
