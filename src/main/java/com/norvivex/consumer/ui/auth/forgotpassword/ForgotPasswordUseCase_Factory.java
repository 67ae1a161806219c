/*
 * Supplies ForgotPasswordUseCase objects to Dagger: get asks the stored provider for a FoodsbyApi
 * and passes it to newInstance, which calls the constructor.
 */
package com.norvivex.consumer.ui.auth.forgotpassword;

import com.norvivex.consumer.api.FoodsbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<FoodsbyApi> apiInterfaceProvider;

  public ForgotPasswordUseCase_Factory(Provider<FoodsbyApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The provider is queried on each call, not at construction, so every use case gets whatever
    // API instance the provider returns then.
    return newInstance(apiInterfaceProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider<FoodsbyApi> apiInterfaceProvider) {
    return new ForgotPasswordUseCase_Factory(apiInterfaceProvider);
  }

  // Being static, this lets callers that already hold an API instance build the use case without a
  // factory.
  public static ForgotPasswordUseCase newInstance(FoodsbyApi apiInterface) {
    return new ForgotPasswordUseCase(apiInterface);
  }
}
