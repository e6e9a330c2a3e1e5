/*
 * Builds the linked-documents screen for one set of inputs: a Context, a LinkedDocsDI, a UUID and
 * a list of Long ids. Callers go through factory(), whose create() rejects null inputs, and the
 * constructor then runs initialize() to wire the providers. Each getPresenter() call returns a new
 * presenter, while the repository and the opener are each made once per component and shared by
 * every presenter it returns.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener;
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository;
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepositoryImpl;
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepositoryImpl_Factory;
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocListMapper;
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocsPresenter;
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLinkedDocsDIComponent implements LinkedDocsDIComponent {
  // Kept as given and passed unchanged into every presenter this component creates; ids below is
  // handled the same way.
  private final UUID uuid;

  private final ArrayList<Long> ids;

  private Provider<LinkedDocsDI> diProvider;

  private Provider<LinkedDocsRepositoryImpl> repositoryImplProvider;

  // Wrapped in DoubleCheck, so the module's mobileLinkedDocument(di) runs at most once per
  // component and the repository always receives that same Lazy.
  private Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider;

  // Holds the single repository per component; the raw cast only widens the implementation
  // provider to the interface type.
  private Provider<LinkedDocsRepository> repositoryProvider;

  private Provider<LinkedDocsOpener> openerProvider;

  private DaggerLinkedDocsDIComponent(LinkedDocsDIModule linkedDocsDIModuleParam,
      Context contextParam, LinkedDocsDI diParam, UUID uuidParam, ArrayList<Long> idsParam) {
    this.uuid = uuidParam;
    this.ids = idsParam;
    initialize(linkedDocsDIModuleParam, contextParam, diParam, uuidParam, idsParam);

  }

  public static LinkedDocsDIComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LinkedDocsDIModule linkedDocsDIModuleParam,
      final Context contextParam, final LinkedDocsDI diParam, final UUID uuidParam,
      final ArrayList<Long> idsParam) {
    this.diProvider = InstanceFactory.create(diParam);
    // Order matters here: each factory captures the provider field as it stands at creation, so
    // diProvider must be set before this line and mobileLinkedDocumentProvider before the next.
    this.mobileLinkedDocumentProvider = DoubleCheck.provider(LinkedDocsDIModule_MobileLinkedDocumentFactory.create(linkedDocsDIModuleParam, diProvider));
    this.repositoryImplProvider = LinkedDocsRepositoryImpl_Factory.create(mobileLinkedDocumentProvider);
    this.repositoryProvider = DoubleCheck.provider((Provider) repositoryImplProvider);
    this.openerProvider = DoubleCheck.provider(LinkedDocsDIModule_LinkedDocsOpenerFactory.create(linkedDocsDIModuleParam));
  }

  private LinkedDocListMapper createListMapper() {
    // A fresh mapper for each call, but every mapper shares the one cached opener.
    return new LinkedDocListMapper(openerProvider.get());
  }

  @Override
  public LinkedDocsPresenter getPresenter() {
    return new LinkedDocsPresenter(uuid, ids, repositoryProvider.get(), createListMapper());
  }

  private static final class Factory implements LinkedDocsDIComponent.Factory {
    @Override
    public LinkedDocsDIComponent create(Context contextParam, LinkedDocsDI diParam, UUID uuidParam,
        ArrayList<Long> idsParam) {
      // Each check throws NullPointerException on a null argument, so no component is built from a
      // missing input.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(diParam);
      Preconditions.checkNotNull(uuidParam);
      Preconditions.checkNotNull(idsParam);
      // A new module for each create() call, so cached values are never shared between two
      // components.
      return new DaggerLinkedDocsDIComponent(new LinkedDocsDIModule(), contextParam, diParam, uuidParam, idsParam);
    }
  }
}
