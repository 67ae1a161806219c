/*
 * Gives a LocationSelectionViewModel its OfficeLocationRepository. The provider is stored on
 * construction and read once per injectMembers call.
 */
package com.norvivex.consumer.ui.location;

import com.norvivex.consumer.repository.OfficeLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectionViewModel_MembersInjector implements MembersInjector<LocationSelectionViewModel> {
  private final Provider<OfficeLocationRepository> officeLocationRepositoryProvider;

  public LocationSelectionViewModel_MembersInjector(
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider) {
    this.officeLocationRepositoryProvider = officeLocationRepositoryProvider;
  }

  public static MembersInjector<LocationSelectionViewModel> create(
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider) {
    return new LocationSelectionViewModel_MembersInjector(officeLocationRepositoryProvider);
  }

  /**
   * Each call takes a new value from the provider, so two injected view models share the
   * repository only if its binding is scoped.
   */
  @Override
  public void injectMembers(LocationSelectionViewModel instance) {
    injectOfficeLocationRepository(instance, officeLocationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to stay reachable from this package.
   */
  public static void injectOfficeLocationRepository(LocationSelectionViewModel instance,
      OfficeLocationRepository officeLocationRepository) {
    instance.officeLocationRepository = officeLocationRepository;
  }
}
