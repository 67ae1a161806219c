/*
 * Fills four fields of a MainActivityViewModel: the user, team and selected-location repositories
 * and the API interface. Each comes from its own Provider, held since construction. Each call of
 * injectMembers asks every provider once and assigns in a fixed order, user first and API last.
 * The static inject methods set one field each from a ready value, so they can also be used
 * without the providers.
 */
package com.norvivex.consumer.ui.main;

import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.repository.SelectedLocationRepository;
import com.norvivex.consumer.repository.TeamsRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TeamsRepository> teamRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<FoodsbyApi> apiInterfaceProvider;

  /**
   * Providers are only stored here; nothing is requested until injectMembers runs.
   */
  public MainActivityViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<TeamsRepository> teamRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<FoodsbyApi> apiInterfaceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<MainActivityViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TeamsRepository> teamRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<FoodsbyApi> apiInterfaceProvider) {
    return new MainActivityViewModel_MembersInjector(userRepositoryProvider, teamRepositoryProvider, selectedLocationRepositoryProvider, apiInterfaceProvider);
  }

  /**
   * A second call asks the providers again, so whether the fields get the same objects depends on
   * how each binding is scoped.
   */
  @Override
  public void injectMembers(MainActivityViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTeamRepository(instance, teamRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectUserRepository(MainActivityViewModel instance,
      UserRepository userRepository) {
    // Direct field writes: each target field must stay visible from this package.
    instance.userRepository = userRepository;
  }

  public static void injectTeamRepository(MainActivityViewModel instance,
      TeamsRepository teamRepository) {
    instance.teamRepository = teamRepository;
  }

  public static void injectSelectedLocationRepository(MainActivityViewModel instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectApiInterface(MainActivityViewModel instance, FoodsbyApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
