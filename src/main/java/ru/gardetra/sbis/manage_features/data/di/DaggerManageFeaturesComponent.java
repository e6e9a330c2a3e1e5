/*
 * Implements ManageFeaturesComponent by forwarding to a ManageFeaturesDependency, which is given
 * once through ComponentFactory. Both account getters read that dependency again on each call.
 * Only the personal account is checked for null.
 */
package ru.gardetra.sbis.manage_features.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.manage_features.contract.ManageFeaturesDependency;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;
import ru.gardetra.sbis.verification_decl.account.UserAccount;

@DaggerGenerated
public final class DaggerManageFeaturesComponent implements ManageFeaturesComponent {
  public final ManageFeaturesDependency dependency;

  public DaggerManageFeaturesComponent(ManageFeaturesDependency dependency) {
    this.dependency = dependency;
  }

  public static ManageFeaturesComponent.Factory factory() {
    return new ComponentFactory();
  }

  @Override
  public UserAccount getCurrentAccount() {
    return dependency.getCurrentAccount();
  }

  @Override
  public PersonalAccount getPersonalAccount() {
    // Throws NullPointerException when the dependency yields no personal account, while
    // getCurrentAccount passes a null through unchanged.
    return Preconditions.checkNotNullFromComponent(dependency.getCurrentPersonalAccount());
  }

  public static final class ComponentFactory implements ManageFeaturesComponent.Factory {
    public ComponentFactory() {
    }

    @Override
    public ManageFeaturesComponent create(ManageFeaturesDependency dependency) {
      // Rejects a null dependency at creation, so it fails here rather than at the first getter
      // call.
      Preconditions.checkNotNull(dependency);
      return new DaggerManageFeaturesComponent(dependency);
    }
  }
}
