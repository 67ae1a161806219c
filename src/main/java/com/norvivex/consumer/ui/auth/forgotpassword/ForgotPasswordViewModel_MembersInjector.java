/*
 * Fills the forgotPasswordUseCase field of an existing ForgotPasswordViewModel after it has been
 * constructed. create wraps a provider, and injectMembers resolves it on each call and passes the
 * result to the static injectForgotPasswordUseCase, which assigns the field.
 */
package com.norvivex.consumer.ui.auth.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public ForgotPasswordViewModel_MembersInjector(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {
    return new ForgotPasswordViewModel_MembersInjector(forgotPasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    injectForgotPasswordUseCase(instance, forgotPasswordUseCaseProvider.get());
  }

  // Assignment is direct, so the field must remain accessible from this package; this static form
  // lets a caller inject a use case it already holds.
  public static void injectForgotPasswordUseCase(ForgotPasswordViewModel instance,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    instance.forgotPasswordUseCase = forgotPasswordUseCase;
  }
}
