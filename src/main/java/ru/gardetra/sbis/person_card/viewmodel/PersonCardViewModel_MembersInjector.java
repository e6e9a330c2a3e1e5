/*
 * Dagger-generated members injector that fills three listener fields of PersonCardViewModel from
 * providers. The constructor or create stores one provider per field. injectMembers then calls get
 * on each provider in the order contact, FAB buttons, social network, and passes each result to
 * the matching static setter, which writes the field directly. The static setters can also be
 * called on their own to set a single field without going through the providers.
 */
package ru.gardetra.sbis.person_card.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter;
import ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter;

@DaggerGenerated
public final class PersonCardViewModel_MembersInjector implements MembersInjector<PersonCardViewModel> {
    /**
     * get is called once per injectMembers call. Whether each view model receives a fresh or a
     * shared listener therefore depends on how this provider is bound.
     */
    public final Provider<ContactsAdapter.OnItemClickListener> contactClickListenerProvider;

    public final Provider<ProfileFabButtonsClickListener> fabButtonsClickListenerProvider;

    public final Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListenerProvider;

    public PersonCardViewModel_MembersInjector(
            Provider<ContactsAdapter.OnItemClickListener> contactClickListenerProvider,
            Provider<ProfileFabButtonsClickListener> fabButtonsClickListenerProvider,
            Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListenerProvider) {
        this.contactClickListenerProvider = contactClickListenerProvider;
        this.fabButtonsClickListenerProvider = fabButtonsClickListenerProvider;
        this.socialNetworkClickListenerProvider = socialNetworkClickListenerProvider;
    }

    public static MembersInjector<PersonCardViewModel> create(
            Provider<ContactsAdapter.OnItemClickListener> contactClickListenerProvider,
            Provider<ProfileFabButtonsClickListener> fabButtonsClickListenerProvider,
            Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListenerProvider) {
        // Neither create nor the constructor queries a provider; nothing is fetched until
        // injectMembers runs.
        return new PersonCardViewModel_MembersInjector(contactClickListenerProvider, fabButtonsClickListenerProvider, socialNetworkClickListenerProvider);
    }

    @Override
    public void injectMembers(PersonCardViewModel instance) {
        // Each get happens just before its own field is set. A provider that throws therefore
        // leaves the later fields unset while the earlier ones already hold values.
        injectContactClickListener(instance, contactClickListenerProvider.get());
        injectFabButtonsClickListener(instance, fabButtonsClickListenerProvider.get());
        injectSocialNetworkClickListener(instance, socialNetworkClickListenerProvider.get());
    }

    @InjectedFieldSignature("ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel.contactClickListener")
    public static void injectContactClickListener(PersonCardViewModel instance,
            ContactsAdapter.OnItemClickListener contactClickListener) {
        // This is a plain field write, so the target field must be reachable from this package
        // rather than private. The annotation names the exact field it writes.
        instance.contactClickListener = contactClickListener;
    }

    @InjectedFieldSignature("ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel.fabButtonsClickListener")
    public static void injectFabButtonsClickListener(PersonCardViewModel instance,
            ProfileFabButtonsClickListener fabButtonsClickListener) {
        instance.fabButtonsClickListener = fabButtonsClickListener;
    }

    @InjectedFieldSignature("ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel.socialNetworkClickListener")
    public static void injectSocialNetworkClickListener(PersonCardViewModel instance,
            SocialNetworksAdapter.OnItemClickListener socialNetworkClickListener) {
        instance.socialNetworkClickListener = socialNetworkClickListener;
    }
}
