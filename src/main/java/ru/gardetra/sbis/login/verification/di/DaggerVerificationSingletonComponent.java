/*
 * Builds the verification component from a Context. Factory.create rejects a null context, makes a
 * new VerificationSingletonModule and passes both to the constructor, which stores the context and
 * wires the subject provider in initialize. getContactVerifiedSubject then hands out one subject
 * per component, while getContext returns the stored context.
 */
package ru.gardetra.sbis.login.verification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent;

@DaggerGenerated
public final class DaggerVerificationSingletonComponent implements VerificationSingletonComponent {
  public final Context context;

  public Provider<Subject<ContactVerifiedEvent>> contactVerifiedSubjectProvider;

  public DaggerVerificationSingletonComponent(VerificationSingletonModule verificationSingletonModuleParam,
      Context contextParam) {
    this.context = contextParam;
    initialize(verificationSingletonModuleParam, contextParam);

  }

  public static VerificationSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VerificationSingletonComponent.Factory {
    public Factory() {
    }

    @Override
    public VerificationSingletonComponent create(Context context) {
      // A null context throws here, before any module is created.
      Preconditions.checkNotNull(context);
      return new DaggerVerificationSingletonComponent(new VerificationSingletonModule(), context);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final VerificationSingletonModule verificationSingletonModuleParam,
      final Context contextParam) {
    // DoubleCheck wraps the module factory so provideContactVerifiedSubject runs at most once per
    // component; every later get returns that same subject, which lets all callers share one event
    // stream.
    this.contactVerifiedSubjectProvider = DoubleCheck.provider(VerificationSingletonModule_ProvideContactVerifiedSubjectFactory.create(verificationSingletonModuleParam));
  }

  @Override
  public Subject<ContactVerifiedEvent> getContactVerifiedSubject() {
    return contactVerifiedSubjectProvider.get();
  }

  @Override
  public Context getContext() {
    return context;
  }
}
