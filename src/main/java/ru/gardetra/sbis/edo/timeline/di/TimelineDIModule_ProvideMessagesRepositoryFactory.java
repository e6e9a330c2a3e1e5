/*
 * Produces the MessagesRepository by giving TimelineDIModule.provideMessagesRepository the
 * MessageControllerProvider read from its provider. The component supplies that provider from a
 * caller instance checked non-null in Factory.create, and caches the repository with DoubleCheck
 * for the presenter.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository;
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  public final TimelineDIModule module;

  public final Provider<MessageControllerProvider> messageControllerProviderProvider;

  public TimelineDIModule_ProvideMessagesRepositoryFactory(TimelineDIModule module,
      Provider<MessageControllerProvider> messageControllerProviderProvider) {
    this.module = module;
    this.messageControllerProviderProvider = messageControllerProviderProvider;
  }

  @Override
  public MessagesRepository get() {
    // Each get calls the module again; reuse of one repository comes only from the DoubleCheck
    // wrapper in the component.
    return provideMessagesRepository(module, messageControllerProviderProvider.get());
  }

  public static TimelineDIModule_ProvideMessagesRepositoryFactory create(TimelineDIModule module,
      Provider<MessageControllerProvider> messageControllerProviderProvider) {
    return new TimelineDIModule_ProvideMessagesRepositoryFactory(module, messageControllerProviderProvider);
  }

  public static MessagesRepository provideMessagesRepository(TimelineDIModule instance,
      MessageControllerProvider messageControllerProvider) {
    // Throws NullPointerException on a null repository, so the presenter always receives a
    // non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesRepository(messageControllerProvider));
  }
}
