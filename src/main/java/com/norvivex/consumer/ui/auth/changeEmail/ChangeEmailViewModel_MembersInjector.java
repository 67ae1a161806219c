/*
 * Sets the changeEmailUseCase field of an already constructed ChangeEmailViewModel. injectMembers
 * resolves the provider on each call and hands the value to the static injectChangeEmailUseCase,
 * which writes the field directly.
 */
package com.norvivex.consumer.ui.auth.changeEmail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeEmailViewModel_MembersInjector implements MembersInjector<ChangeEmailViewModel> {
  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  public ChangeEmailViewModel_MembersInjector(Provider<ChangeEmailUseCase> changeEmailUseCaseProvider) {
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
  }

  public static MembersInjector<ChangeEmailViewModel> create(
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider) {
    return new ChangeEmailViewModel_MembersInjector(changeEmailUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangeEmailViewModel instance) {
    injectChangeEmailUseCase(instance, changeEmailUseCaseProvider.get());
  }

  // Writes the field directly, so the field must stay visible from this package; a caller that
  // already holds a use case can inject it without a provider.
  public static void injectChangeEmailUseCase(ChangeEmailViewModel instance,
      ChangeEmailUseCase changeEmailUseCase) {
    instance.changeEmailUseCase = changeEmailUseCase;
  }
}
