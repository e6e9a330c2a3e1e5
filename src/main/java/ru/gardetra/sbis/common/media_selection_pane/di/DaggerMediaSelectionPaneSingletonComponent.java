/*
 * Wraps a single MediaSelectionPaneDependency and returns that same instance from every
 * getDependency call. The nested builder rejects a null dependency as soon as it is passed, and
 * build() throws an IllegalStateException if the dependency was never passed.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMediaSelectionPaneSingletonComponent implements MediaSelectionPaneSingletonComponent {
  public final MediaSelectionPaneDependency mediaSelectionPaneDependency;

  public DaggerMediaSelectionPaneSingletonComponent(
      MediaSelectionPaneDependency mediaSelectionPaneDependencyParam) {
    this.mediaSelectionPaneDependency = mediaSelectionPaneDependencyParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MediaSelectionPaneDependency getDependency() {
    return mediaSelectionPaneDependency;
  }

  public static final class Builder {
    public MediaSelectionPaneDependency mediaSelectionPaneDependency;

    public Builder() {
    }

    public Builder mediaSelectionPaneDependency(
        MediaSelectionPaneDependency mediaSelectionPaneDependency) {
      // A null argument fails here with a NullPointerException before build() is reached.
      this.mediaSelectionPaneDependency = Preconditions.checkNotNull(mediaSelectionPaneDependency);
      return this;
    }

    public MediaSelectionPaneSingletonComponent build() {
      // Catches the case where the setter was never called.
      Preconditions.checkBuilderRequirement(mediaSelectionPaneDependency, MediaSelectionPaneDependency.class);
      return new DaggerMediaSelectionPaneSingletonComponent(mediaSelectionPaneDependency);
    }
  }
}
