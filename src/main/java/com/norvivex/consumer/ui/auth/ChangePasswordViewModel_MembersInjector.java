/*
 * Fills the lateinit changePasswordUseCase of a ChangePasswordViewModel. injectMembers takes one
 * value from the provider per call and hands it to injectChangePasswordUseCase, which only assigns
 * the field. Until an injection runs, reading that field throws
 * UninitializedPropertyAccessException.
 */
package com.norvivex.consumer.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUserCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_MembersInjector(
      Provider<ChangePasswordUserCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<ChangePasswordUserCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_MembersInjector(changePasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    injectChangePasswordUseCase(instance, changePasswordUseCaseProvider.get());
  }

  public static void injectChangePasswordUseCase(ChangePasswordViewModel instance,
      ChangePasswordUserCase changePasswordUseCase) {
    instance.changePasswordUseCase = changePasswordUseCase;
  }
}
