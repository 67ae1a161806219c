/*
 * Fills the two repository fields of a ReferralCodeViewModel that already exists. injectMembers
 * reads one value from each stored provider and hands it to the matching static inject method,
 * which writes the field directly. The static methods can also be called on their own with any
 * value. They assign the fields from outside the class, so those fields in ReferralCodeViewModel
 * must stay reachable from this package.
 */
package com.norvivex.consumer.ui.main.referral;

import com.norvivex.consumer.repository.ReferralRepository;
import com.norvivex.consumer.repository.SelectedLocationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReferralCodeViewModel_MembersInjector implements MembersInjector<ReferralCodeViewModel> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public ReferralCodeViewModel_MembersInjector(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  public static MembersInjector<ReferralCodeViewModel> create(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new ReferralCodeViewModel_MembersInjector(referralRepositoryProvider, selectedLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(ReferralCodeViewModel instance) {
    injectReferralRepository(instance, referralRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
  }

  /**
   * The annotation string names the exact field this method writes, so it has to follow that field
   * if it is renamed or moved.
   */
  @InjectedFieldSignature("com.norvivex.consumer.ui.main.referral.ReferralCodeViewModel.referralRepository")
  public static void injectReferralRepository(ReferralCodeViewModel instance,
      ReferralRepository referralRepository) {
    instance.referralRepository = referralRepository;
  }

  /**
   * Writes only the location field and leaves the referral field as it is, so it can be used alone
   * to swap in another SelectedLocationRepository.
   */
  @InjectedFieldSignature("com.norvivex.consumer.ui.main.referral.ReferralCodeViewModel.selectedLocationRepository")
  public static void injectSelectedLocationRepository(ReferralCodeViewModel instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }
}
