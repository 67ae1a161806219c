/*
 * Dagger members injector for ShareTeamsActivity. injectMembers first fills the three fields
 * inherited from FoodsbyActivity through FoodsbyActivity_MembersInjector's static setters, then
 * the activity's own teamRepository. The four providers are kept as given, and each is asked once
 * per injectMembers call. ShareTeamsActivity reads teamRepository in onCreate right after
 * injecting itself, so that field must be set by then.
 */
package com.norvivex.consumer.ui.teams;

import com.norvivex.consumer.FoodsbyActivity_MembersInjector;
import com.norvivex.consumer.FoodsbyApplication;
import com.norvivex.consumer.repository.TeamsRepository;
import com.norvivex.consumer.repository.user.UserRepository;
import com.norvivex.consumer.viewmodel.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareTeamsActivity_MembersInjector implements MembersInjector<ShareTeamsActivity> {
  private final Provider<FoodsbyApplication> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<TeamsRepository> teamRepositoryProvider;

  /**
   * Construction only stores the four providers; nothing is resolved here.
   */
  public ShareTeamsActivity_MembersInjector(Provider<FoodsbyApplication> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<TeamsRepository> teamRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  /**
   * Takes the providers in the constructor's order: app, user repository, user view model, team
   * repository.
   */
  public static MembersInjector<ShareTeamsActivity> create(Provider<FoodsbyApplication> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<TeamsRepository> teamRepositoryProvider) {
    return new ShareTeamsActivity_MembersInjector(appProvider, userRepositoryProvider, userViewModelProvider, teamRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareTeamsActivity instance) {
    // Base-class fields go first, through the base class's own injector.
    FoodsbyActivity_MembersInjector.injectApp(instance, appProvider.get());
    FoodsbyActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FoodsbyActivity_MembersInjector.injectUserViewModel(instance, userViewModelProvider.get());
    injectTeamRepository(instance, teamRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because a lateinit property's backing field shares the
   * property's public visibility.
   */
  public static void injectTeamRepository(ShareTeamsActivity instance,
      TeamsRepository teamRepository) {
    instance.teamRepository = teamRepository;
  }
}
