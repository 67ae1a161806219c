/*
 * Sets the office location and selected location repositories on a LocationViewModel, taking each
 * from the Provider that Dagger passed in when this injector was made.
 */
package com.norvivex.consumer.ui.location;

import com.norvivex.consumer.repository.OfficeLocationRepository;
import com.norvivex.consumer.repository.SelectedLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationViewModel_MembersInjector implements MembersInjector<LocationViewModel> {
  private final Provider<OfficeLocationRepository> officeLocationRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  /**
   * Both providers are kept as given; nothing is fetched until injectMembers runs.
   */
  public LocationViewModel_MembersInjector(
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.officeLocationRepositoryProvider = officeLocationRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  public static MembersInjector<LocationViewModel> create(
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new LocationViewModel_MembersInjector(officeLocationRepositoryProvider, selectedLocationRepositoryProvider);
  }

  /**
   * Office location comes first, then selected location. Each get() happens during this call, so
   * the bindings' scope decides whether the view model shares instances with others.
   */
  @Override
  public void injectMembers(LocationViewModel instance) {
    injectOfficeLocationRepository(instance, officeLocationRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
  }

  /**
   * A plain field write that bypasses any setter and overwrites whatever the field held before.
   */
  public static void injectOfficeLocationRepository(LocationViewModel instance,
      OfficeLocationRepository officeLocationRepository) {
    instance.officeLocationRepository = officeLocationRepository;
  }

  public static void injectSelectedLocationRepository(LocationViewModel instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }
}
