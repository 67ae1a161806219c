/*
 * Dagger members injector that writes a TeamsRepository from its provider into
 * ManageTeamsViewModel's teamRepository field on each injectMembers call.
 */
package com.norvivex.consumer.ui.teams;

import com.norvivex.consumer.repository.TeamsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageTeamsViewModel_MembersInjector implements MembersInjector<ManageTeamsViewModel> {
  private final Provider<TeamsRepository> teamRepositoryProvider;

  public ManageTeamsViewModel_MembersInjector(Provider<TeamsRepository> teamRepositoryProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor, but callers receive it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ManageTeamsViewModel> create(
      Provider<TeamsRepository> teamRepositoryProvider) {
    return new ManageTeamsViewModel_MembersInjector(teamRepositoryProvider);
  }

  @Override
  public void injectMembers(ManageTeamsViewModel instance) {
    injectTeamRepository(instance, teamRepositoryProvider.get());
  }

  /**
   * Static setter that assigns the field directly, so the field has to be visible from this
   * package.
   */
  public static void injectTeamRepository(ManageTeamsViewModel instance,
      TeamsRepository teamRepository) {
    instance.teamRepository = teamRepository;
  }
}
