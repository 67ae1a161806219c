/*
 * Injects the selected location, office location and delivery repositories into a
 * LocationDetailsViewModel. Dagger supplies one Provider per field when building this injector,
 * and injectMembers pulls one value from each and assigns it with the matching static method.
 */
package com.norvivex.consumer.ui.location;

import com.norvivex.consumer.repository.DeliveryRepository;
import com.norvivex.consumer.repository.OfficeLocationRepository;
import com.norvivex.consumer.repository.SelectedLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailsViewModel_MembersInjector implements MembersInjector<LocationDetailsViewModel> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<OfficeLocationRepository> officeLocationRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  /**
   * Holding Providers means values are requested only when injectMembers runs, not when the
   * injector is built.
   */
  public LocationDetailsViewModel_MembersInjector(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.officeLocationRepositoryProvider = officeLocationRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  /**
   * A static factory that does no more than the constructor, returning the MembersInjector type.
   */
  public static MembersInjector<LocationDetailsViewModel> create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new LocationDetailsViewModel_MembersInjector(selectedLocationRepositoryProvider, officeLocationRepositoryProvider, deliveryRepositoryProvider);
  }

  /**
   * Fields are filled in a fixed order: selected location, office location, then delivery. If a
   * get() throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(LocationDetailsViewModel instance) {
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectOfficeLocationRepository(instance, officeLocationRepositoryProvider.get());
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
  }

  /**
   * These static methods write straight to the view model's fields, so the fields must not become
   * private. Each method can also be used alone to set one field.
   */
  public static void injectSelectedLocationRepository(LocationDetailsViewModel instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectOfficeLocationRepository(LocationDetailsViewModel instance,
      OfficeLocationRepository officeLocationRepository) {
    instance.officeLocationRepository = officeLocationRepository;
  }

  public static void injectDeliveryRepository(LocationDetailsViewModel instance,
      DeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }
}
