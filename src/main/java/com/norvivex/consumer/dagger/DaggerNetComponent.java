/*
 * Builds the app's dependency graph and hands its objects to activities, fragments and view
 * models. A Builder takes a required NetModule and an optional HttpClientModule, and build()
 * passes both to NetComponentImpl. Its constructor runs initialize and then initialize2, which
 * create one provider per shared dependency; most providers are wrapped in DoubleCheck, so each
 * object is made on its first get() and reused for the rest of the component's life. Callers pass
 * an already-built target to an inject overload, which forwards to a private injectX method that
 * hands over repositories, APIs and use cases through the matching MembersInjector static methods.
 * Use cases and the ServerEnvironmentRepository given to view models are built fresh on each
 * injection instead.
 */
package com.norvivex.consumer.dagger;

import android.content.Context;

import com.norvivex.consumer.FoodsbyActivity;
import com.norvivex.consumer.FoodsbyActivity_MembersInjector;
import com.norvivex.consumer.FoodsbyApplication;
import com.norvivex.consumer.FoodsbyFragment;
import com.norvivex.consumer.FoodsbyFragment_MembersInjector;
import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.api.OAuthAccessTokenValidityInterceptor;
import com.norvivex.consumer.api.OAuthRefreshAuthenticator;
import com.norvivex.consumer.api.OAuthTokenAPI;
import com.norvivex.consumer.api.OAuthTokenRefresher;
import com.norvivex.consumer.api.SecuredPreferenceStoreHelper;
import com.norvivex.consumer.api.ServerEnvironmentRepository;
import com.norvivex.consumer.api.ServerEnvironmentRepository_Factory;
import com.norvivex.consumer.api.UrlResolver;
import com.norvivex.consumer.api.WalletApi;
import com.norvivex.consumer.repository.CheckoutRepository;
import com.norvivex.consumer.repository.DeliveryRepository;
import com.norvivex.consumer.repository.FavoritesRepository;
import com.norvivex.consumer.repository.GiftCardRepository;
import com.norvivex.consumer.repository.HeartbeatRepository;
import com.norvivex.consumer.repository.MenuRepository;
import com.norvivex.consumer.repository.OfficeLocationRepository;
import com.norvivex.consumer.repository.OrderRepository;
import com.norvivex.consumer.repository.PaymentMethodRepository;
import com.norvivex.consumer.repository.ReferralRepository;
import com.norvivex.consumer.repository.SelectedLocationRepository;
import com.norvivex.consumer.repository.SubscriptionRepository;
import com.norvivex.consumer.repository.TeamsRepository;
import com.norvivex.consumer.repository.db.AppDatabase;
import com.norvivex.consumer.repository.user.UserRepository;
import com.norvivex.consumer.ui.LaunchActivity;
import com.norvivex.consumer.ui.LaunchActivity_MembersInjector;
import com.norvivex.consumer.ui.auth.ChangePasswordUserCase;
import com.norvivex.consumer.ui.auth.ChangePasswordViewModel;
import com.norvivex.consumer.ui.auth.ChangePasswordViewModel_MembersInjector;
import com.norvivex.consumer.ui.auth.LoginViewModel;
import com.norvivex.consumer.ui.auth.LoginViewModel_MembersInjector;
import com.norvivex.consumer.ui.auth.ResetPasswordActivity;
import com.norvivex.consumer.ui.auth.ResetPasswordViewModel;
import com.norvivex.consumer.ui.auth.ResetPasswordViewModel_MembersInjector;
import com.norvivex.consumer.ui.auth.SignUpActivity;
import com.norvivex.consumer.ui.auth.SignUpViewModel;
import com.norvivex.consumer.ui.auth.SignUpViewModel_MembersInjector;
import com.norvivex.consumer.ui.auth.TeamsViewModel;
import com.norvivex.consumer.ui.auth.TeamsViewModel_MembersInjector;
import com.norvivex.consumer.ui.auth.changeEmail.ChangeEmailUseCase;
import com.norvivex.consumer.ui.auth.changeEmail.ChangeEmailViewModel;
import com.norvivex.consumer.ui.auth.changeEmail.ChangeEmailViewModel_MembersInjector;
import com.norvivex.consumer.ui.auth.changeEmail.VerifyCurrentPasswordUseCase;
import com.norvivex.consumer.ui.auth.changeEmail.VerifyCurrentPasswordUseCase_Factory;
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordUseCase;
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordViewModel;
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordViewModel_MembersInjector;
import com.norvivex.consumer.ui.cart.CartFragment;
import com.norvivex.consumer.ui.cart.CartFragment_MembersInjector;
import com.norvivex.consumer.ui.cart.CartViewModel;
import com.norvivex.consumer.ui.cart.CartViewModel_MembersInjector;
import com.norvivex.consumer.ui.checkout.CheckoutViewModel;
import com.norvivex.consumer.ui.checkout.CheckoutViewModel_MembersInjector;
import com.norvivex.consumer.ui.delivery.DeliveryFragment;
import com.norvivex.consumer.ui.delivery.DeliveryViewModel;
import com.norvivex.consumer.ui.delivery.DeliveryViewModel_MembersInjector;
import com.norvivex.consumer.ui.location.LocationDetailsViewModel;
import com.norvivex.consumer.ui.location.LocationDetailsViewModel_MembersInjector;
import com.norvivex.consumer.ui.location.LocationSelectionActivity;
import com.norvivex.consumer.ui.location.LocationSelectionViewModel;
import com.norvivex.consumer.ui.location.LocationSelectionViewModel_MembersInjector;
import com.norvivex.consumer.ui.location.LocationViewModel;
import com.norvivex.consumer.ui.location.LocationViewModel_MembersInjector;
import com.norvivex.consumer.ui.main.ActivityProfileViewModel;
import com.norvivex.consumer.ui.main.ActivityProfileViewModel_MembersInjector;
import com.norvivex.consumer.ui.main.MainActivity;
import com.norvivex.consumer.ui.main.MainActivityViewModel;
import com.norvivex.consumer.ui.main.MainActivityViewModel_MembersInjector;
import com.norvivex.consumer.ui.main.MainProfileFragment;
import com.norvivex.consumer.ui.main.MainProfileViewModel;
import com.norvivex.consumer.ui.main.MainProfileViewModel_MembersInjector;
import com.norvivex.consumer.ui.main.profile.GetUserUseCase;
import com.norvivex.consumer.ui.main.profile.UpdateUserUseCase;
import com.norvivex.consumer.ui.main.referral.ReferACoworkerActivity;
import com.norvivex.consumer.ui.main.referral.ReferralCodeViewModel;
import com.norvivex.consumer.ui.main.referral.ReferralCodeViewModel_MembersInjector;
import com.norvivex.consumer.ui.main.subscriptions.SubscriptionsViewModel;
import com.norvivex.consumer.ui.main.subscriptions.SubscriptionsViewModel_MembersInjector;
import com.norvivex.consumer.ui.menu.MenuItemNavViewModel;
import com.norvivex.consumer.ui.menu.MenuItemNavViewModel_MembersInjector;
import com.norvivex.consumer.ui.menu.MenuViewModel;
import com.norvivex.consumer.ui.menu.MenuViewModel_MembersInjector;
import com.norvivex.consumer.ui.order.OrderStatusFragment;
import com.norvivex.consumer.ui.order.OrderStatusFragment_MembersInjector;
import com.norvivex.consumer.ui.order.OrderStatusViewModel;
import com.norvivex.consumer.ui.order.OrderStatusViewModel_MembersInjector;
import com.norvivex.consumer.ui.order.orderHistory.OrderHistoryViewModel;
import com.norvivex.consumer.ui.order.orderHistory.OrderHistoryViewModel_MembersInjector;
import com.norvivex.consumer.ui.order.orderHistory.usecase.CancelOrderUseCase;
import com.norvivex.consumer.ui.order.orderHistory.usecase.LoadOrderHistoryUseCase;
import com.norvivex.consumer.ui.payment.ManagePaymentCardsViewModel;
import com.norvivex.consumer.ui.payment.ManagePaymentCardsViewModel_MembersInjector;
import com.norvivex.consumer.ui.teams.ManageTeamActivity;
import com.norvivex.consumer.ui.teams.ManageTeamsViewModel;
import com.norvivex.consumer.ui.teams.ManageTeamsViewModel_MembersInjector;
import com.norvivex.consumer.ui.teams.ShareTeamsActivity;
import com.norvivex.consumer.ui.teams.ShareTeamsActivity_MembersInjector;
import com.norvivex.consumer.viewmodel.GiftCardViewModel;
import com.norvivex.consumer.viewmodel.GiftCardViewModel_MembersInjector;
import com.norvivex.consumer.viewmodel.UserViewModel;
import com.norvivex.consumer.viewmodel.UserViewModel_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Exposes only builder(), and the private constructor blocks instantiation, so a component can be
 * obtained only through Builder.build().
 */
public final class DaggerNetComponent {
  private DaggerNetComponent() {
  }

  /**
   * Returns a new Builder on every call, and builders share no state, so separate builds give
   * separate graphs with their own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before the component exists; the setters can be called in any order and
   * more than once, and the last value passed is the one kept.
   */
  public static final class Builder {
    /**
     * Required: build() refuses to proceed while this is still null.
     */
    private NetModule netModule;

    /**
     * Optional: if it is still null when build() runs, a default HttpClientModule is created and
     * stored here.
     */
    private HttpClientModule httpClientModule;

    private Builder() {
    }

    public Builder netModule(NetModule netModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null
      // module is never stored; the field stays null only if this setter is never called.
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      // Rejects null the same way as netModule(), so passing null cannot be used to fall back to
      // the default module; to get the default, leave this setter uncalled.
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public NetComponent build() {
      // Throws IllegalStateException naming NetModule when netModule() was never called, and
      // nothing is built in that case.
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      // The default is written back into the builder field, so a second build() on the same
      // builder reuses that same HttpClientModule instance rather than making another.
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      // Each call builds a new NetComponentImpl, so two build() calls give two graphs that share
      // module instances but none of the DoubleCheck-cached objects; for example each graph gets
      // its own UserRepository.
      return new NetComponentImpl(netModule, httpClientModule);
    }
  }

  /**
   * Holds one Provider per shared dependency and performs every injection. The provider fields are
   * assigned only during construction, by initialize and initialize2, and nothing reassigns them
   * afterwards, so any injectX call sees a fully wired graph.
   */
  private static final class NetComponentImpl implements NetComponent {
    /**
     * Kept only for urlResolver(), which needs the module after construction; provider creation
     * uses the constructor parameter, and the HttpClientModule is not kept at all.
     */
    private final NetModule netModule;

    private final NetComponentImpl netComponentImpl = this;

    private Provider<FoodsbyApplication> provideFoodsbyApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SecuredPreferenceStore> provideSecurePrefStorageProvider;

    private Provider<Gson> provideGson$app_releaseProvider;

    private Provider<GsonConverterFactory> provideGsonConvertorFactory$app_releaseProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$app_releaseProvider;

    /**
     * Unlike its neighbours this provider is not wrapped in DoubleCheck, so this component does
     * not cache what it returns; it is passed to the OAuthTokenAPI, FoodsbyApiV2, token refresher,
     * CoroutinesApi, gift card and WalletApi factories.
     */
    private Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider;

    private Provider<OAuthTokenAPI> provideOAuthTokenAPI$app_releaseProvider;

    private Provider<FoodsbyApi> provideFoodsbyApiV2$app_releaseProvider;

    private Provider<SecuredPreferenceStoreHelper> provideSecuredPreferenceStoreHelper$app_releaseProvider;

    private Provider<OAuthTokenRefresher> provideOAuthTokenRefresher$app_releaseProvider;

    private Provider<OAuthAccessTokenValidityInterceptor> provideOAuthAccessTokenValidityInterceptor$app_releaseProvider;

    private Provider<CoroutinesApi> provideCoroutinesApi$app_releaseProvider;

    private Provider<AppDatabase> provideAppDatabase$app_releaseProvider;

    private Provider<UserRepository> provideUserRepository$app_releaseProvider;

    private Provider<UserViewModel> provideUserViewModel$app_releaseProvider;

    private Provider<OfficeLocationRepository> provideOfficeLocationRepository$app_releaseProvider;

    private Provider<DeliveryRepository> provideDeliveryRepository$app_releaseProvider;

    private Provider<OrderRepository> provideOrderRepository$app_releaseProvider;

    private Provider<OAuthRefreshAuthenticator> provideOAuthRefreshAuthenticator$app_releaseProvider;

    /**
     * The OkHttpClient combines the logging interceptor, the access-token validity interceptor and
     * the refresh authenticator; within this component only urlResolver() reads it.
     */
    private Provider<OkHttpClient> httpClientProvider;

    private Provider<GiftCardRepository> provideGiftCardRepository$app_releaseProvider;

    private Provider<SelectedLocationRepository> provideSelectedLocationRepository$app_releaseProvider;

    private Provider<FavoritesRepository> provideFavoritesRepository$app_releaseProvider;

    private Provider<MenuRepository> provideMenuRepository$app_releaseProvider;

    private Provider<CheckoutRepository> provideCheckoutRepository$app_releaseProvider;

    private Provider<WalletApi> provideWalletApi$app_releaseProvider;

    private Provider<PaymentMethodRepository> providePaymentCardRepository$app_releaseProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepository$app_releaseProvider;

    private Provider<TeamsRepository> provideTeamsRepository$app_releaseProvider;

    private Provider<LoadOrderHistoryUseCase> provideLoadOrderHistoryUseCase$app_releaseProvider;

    /**
     * Also not wrapped in DoubleCheck; in this component its only consumer is the factory behind
     * the ChangeEmailUseCase provider.
     */
    private Provider<VerifyCurrentPasswordUseCase> verifyCurrentPasswordUseCaseProvider;

    private Provider<ChangeEmailUseCase> provideChangeEmailUseCase$app_releaseProvider;

    private Provider<HeartbeatRepository> provideHeartbeatRepository$app_releaseProvider;

    private Provider<ReferralRepository> provideReferralRepository$app_releaseProvider;

    /**
     * The order of the two initialize calls matters. initialize2 passes fields that initialize
     * sets, such as the FoodsbyApiV2, CoroutinesApi and UserRepository providers, to new
     * factories, and running it first would give those factories null references. Only provider
     * wrappers are created here; the real objects appear on the first get().
     */
    private NetComponentImpl(NetModule netModuleParam, HttpClientModule httpClientModuleParam) {
      this.netModule = netModuleParam;
      initialize(netModuleParam, httpClientModuleParam);
      initialize2(netModuleParam, httpClientModuleParam);

    }

    /**
     * A new UrlResolver is built on every call, so each LaunchActivity injection gets its own
     * resolver, while the OkHttpClient inside it is the one cached by httpClientProvider. The
     * first call is therefore where that client and its interceptor and authenticator chain are
     * created.
     */
    private UrlResolver urlResolver() {
      return NetModule_ProvideUrlResolver$app_releaseFactory.provideUrlResolver$app_release(netModule, httpClientProvider.get());
    }

    /**
     * Unscoped: each OrderStatusViewModel injection gets a new CancelOrderUseCase, and all of them
     * wrap the one cached OrderRepository.
     */
    private CancelOrderUseCase cancelOrderUseCase() {
      return new CancelOrderUseCase(provideOrderRepository$app_releaseProvider.get());
    }

    /**
     * Constructs the repository directly from the cached Context instead of going through
     * serverEnvironmentRepositoryProvider. So CheckoutViewModel and MainProfileViewModel each
     * receive a fresh instance, separate from each other and from the instances handed to the API
     * factories.
     */
    private ServerEnvironmentRepository serverEnvironmentRepository() {
      return new ServerEnvironmentRepository(provideContextProvider.get());
    }

    /**
     * New per call. injectUserViewModel calls this once directly and once more through
     * updateUserUseCase(), so a single UserViewModel injection creates two separate GetUserUseCase
     * objects, both backed by the same UserRepository.
     */
    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(provideUserRepository$app_releaseProvider.get());
    }

    /**
     * Pairs a freshly built GetUserUseCase with the cached UserRepository; that GetUserUseCase is
     * not the object injected next to this use case in UserViewModel.
     */
    private UpdateUserUseCase updateUserUseCase() {
      return new UpdateUserUseCase(getUserUseCase(), provideUserRepository$app_releaseProvider.get());
    }

    /**
     * New per ChangePasswordViewModel injection, backed by the shared cached UserRepository.
     */
    private ChangePasswordUserCase changePasswordUserCase() {
      return new ChangePasswordUserCase(provideUserRepository$app_releaseProvider.get());
    }

    /**
     * Takes the cached FoodsbyApiV2 directly rather than a repository; a new use case is built for
     * each ForgotPasswordViewModel injection.
     */
    private ForgotPasswordUseCase forgotPasswordUseCase() {
      return new ForgotPasswordUseCase(provideFoodsbyApiV2$app_releaseProvider.get());
    }

    /**
     * Creates the first half of the provider graph in dependency order. Each create() call takes
     * the current value of the provider fields passed to it, not the fields themselves, so every
     * input must already be assigned on an earlier line. For example the OAuthTokenAPI provider
     * needs the Gson converter, logging interceptor and server environment providers, all set
     * above it; moving it higher would capture nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetModule netModuleParam, final HttpClientModule httpClientModuleParam) {
      // Application and Context come straight from the module. Later in the graph the Context
      // feeds the server environment, database, UserRepository and Context-based repository, and
      // the Application feeds the refresh authenticator.
      this.provideFoodsbyApplicationProvider = DoubleCheck.provider(NetModule_ProvideFoodsbyApplicationFactory.create(netModuleParam));
      this.provideContextProvider = DoubleCheck.provider(NetModule_ProvideContextFactory.create(netModuleParam));
      // Must follow the Context provider it captures. Because it is left unwrapped, each consumer
      // that asks for a value goes back to ServerEnvironmentRepository_Factory instead of a cached
      // instance.
      this.serverEnvironmentRepositoryProvider = ServerEnvironmentRepository_Factory.create(provideContextProvider);
      this.provideGson$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideGson$app_releaseFactory.create(netModuleParam));
      // Built from the cached Gson provider above, which is why Gson is assigned first; every API
      // and repository below that takes this converter factory therefore shares the same cached
      // converter.
      this.provideGsonConvertorFactory$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideGsonConvertorFactory$app_releaseFactory.create(netModuleParam, provideGson$app_releaseProvider));
      this.provideHttpLoggingInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideHttpLoggingInterceptor$app_releaseFactory.create(netModuleParam));
      // The token endpoint API gets the converter, the logging interceptor and the server
      // environment, but no access-token validity interceptor, unlike CoroutinesApi and WalletApi
      // further down.
      this.provideOAuthTokenAPI$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideOAuthTokenAPI$app_releaseFactory.create(netModuleParam, provideGsonConvertorFactory$app_releaseProvider, provideHttpLoggingInterceptor$app_releaseProvider, serverEnvironmentRepositoryProvider));
      // Must be assigned before FoodsbyApiV2 on the next line, its first consumer; moving it lower
      // would pass null into that factory.
      this.provideSecurePrefStorageProvider = DoubleCheck.provider(NetModule_ProvideSecurePrefStorageFactory.create(netModuleParam));
      // FoodsbyApiV2 receives the OAuthTokenAPI provider and the secure preference store but not
      // the validity interceptor, which sets it apart from CoroutinesApi and WalletApi.
      this.provideFoodsbyApiV2$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideFoodsbyApiV2$app_releaseFactory.create(netModuleParam, serverEnvironmentRepositoryProvider, provideGsonConvertorFactory$app_releaseProvider, provideHttpLoggingInterceptor$app_releaseProvider, provideOAuthTokenAPI$app_releaseProvider, provideSecurePrefStorageProvider));
      // The helper, token refresher and validity interceptor form a chain: each is built from the
      // one before it, so these three lines cannot be reordered.
      this.provideSecuredPreferenceStoreHelper$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideSecuredPreferenceStoreHelper$app_releaseFactory.create(netModuleParam, provideSecurePrefStorageProvider));
      // The refresher combines the preference helper, the token API and the server environment.
      // Being cached, it is the same object fed into both the validity interceptor and the refresh
      // authenticator.
      this.provideOAuthTokenRefresher$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideOAuthTokenRefresher$app_releaseFactory.create(netModuleParam, provideSecuredPreferenceStoreHelper$app_releaseProvider, provideOAuthTokenAPI$app_releaseProvider, serverEnvironmentRepositoryProvider));
      this.provideOAuthAccessTokenValidityInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideOAuthAccessTokenValidityInterceptor$app_releaseFactory.create(netModuleParam, provideOAuthTokenRefresher$app_releaseProvider));
      // Takes the same inputs as FoodsbyApiV2, except the validity interceptor replaces the
      // OAuthTokenAPI. It is the main input for the favorites, menu, teams, referral and order
      // history providers.
      this.provideCoroutinesApi$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideCoroutinesApi$app_releaseFactory.create(netModuleParam, serverEnvironmentRepositoryProvider, provideGsonConvertorFactory$app_releaseProvider, provideHttpLoggingInterceptor$app_releaseProvider, provideOAuthAccessTokenValidityInterceptor$app_releaseProvider, provideSecurePrefStorageProvider));
      // One cached AppDatabase per component, built from the Context and shared by UserRepository
      // and SelectedLocationRepository.
      this.provideAppDatabase$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideAppDatabase$app_releaseFactory.create(netModuleParam, provideContextProvider));
      // The provider with the widest input list. It must follow every provider it receives,
      // including the database on the line above. Because it is cached, every activity, fragment
      // and view model that takes a UserRepository from this component gets the same object.
      this.provideUserRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideUserRepository$app_releaseFactory.create(netModuleParam, provideFoodsbyApiV2$app_releaseProvider, provideCoroutinesApi$app_releaseProvider, provideSecurePrefStorageProvider, provideSecuredPreferenceStoreHelper$app_releaseProvider, provideAppDatabase$app_releaseProvider, provideContextProvider));
      // Takes no inputs beyond the module. It is cached, so every activity injected through
      // FoodsbyActivity_MembersInjector receives the same UserViewModel.
      this.provideUserViewModel$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideUserViewModel$app_releaseFactory.create(netModuleParam));
      this.provideOfficeLocationRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideOfficeLocationRepository$app_releaseFactory.create(netModuleParam, provideFoodsbyApiV2$app_releaseProvider, provideCoroutinesApi$app_releaseProvider));
      // Also receives the OfficeLocationRepository provider, so that provider must be assigned on
      // the line above.
      this.provideDeliveryRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideDeliveryRepository$app_releaseFactory.create(netModuleParam, provideFoodsbyApiV2$app_releaseProvider, provideCoroutinesApi$app_releaseProvider, provideOfficeLocationRepository$app_releaseProvider));
      this.provideOrderRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideOrderRepository$app_releaseFactory.create(netModuleParam, provideFoodsbyApiV2$app_releaseProvider, provideCoroutinesApi$app_releaseProvider));
      // Built from the Application and the same cached token refresher that backs the validity
      // interceptor.
      this.provideOAuthRefreshAuthenticator$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideOAuthRefreshAuthenticator$app_releaseFactory.create(netModuleParam, provideFoodsbyApplicationProvider, provideOAuthTokenRefresher$app_releaseProvider));
      // Assigned only after all three of its inputs exist. The OkHttpClient is the one place where
      // the validity interceptor and the refresh authenticator are combined; the separate APIs
      // receive the interceptor directly.
      this.httpClientProvider = DoubleCheck.provider(HttpClientModule_HttpClientFactory.create(httpClientModuleParam, provideHttpLoggingInterceptor$app_releaseProvider, provideOAuthAccessTokenValidityInterceptor$app_releaseProvider, provideOAuthRefreshAuthenticator$app_releaseProvider));
      // The gift card repository gets the server environment, converter and secure store, but
      // neither the logging interceptor nor the validity interceptor.
      this.provideGiftCardRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideGiftCardRepository$app_releaseFactory.create(netModuleParam, serverEnvironmentRepositoryProvider, provideGsonConvertorFactory$app_releaseProvider, provideSecurePrefStorageProvider));
      // Depends on UserRepository, OfficeLocationRepository and AppDatabase, so it must come after
      // all three of those assignments.
      this.provideSelectedLocationRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideSelectedLocationRepository$app_releaseFactory.create(netModuleParam, provideUserRepository$app_releaseProvider, provideOfficeLocationRepository$app_releaseProvider, provideAppDatabase$app_releaseProvider));
      // Favorites and menu repositories take only CoroutinesApi, and each is one cached instance
      // shared by every view model that receives it.
      this.provideFavoritesRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideFavoritesRepository$app_releaseFactory.create(netModuleParam, provideCoroutinesApi$app_releaseProvider));
      this.provideMenuRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideMenuRepository$app_releaseFactory.create(netModuleParam, provideCoroutinesApi$app_releaseProvider));
    }

    /**
     * Second half of the provider graph. Every provider it reads is either set by initialize or
     * assigned earlier in this method, which is why the constructor calls it second.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final NetModule netModuleParam, final HttpClientModule httpClientModuleParam) {
      this.provideCheckoutRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideCheckoutRepository$app_releaseFactory.create(netModuleParam, provideFoodsbyApiV2$app_releaseProvider, provideCoroutinesApi$app_releaseProvider));
      // WalletApi takes exactly the same inputs as CoroutinesApi. ManagePaymentCardsViewModel
      // reads it directly, and the payment repository on the next line wraps it.
      this.provideWalletApi$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideWalletApi$app_releaseFactory.create(netModuleParam, serverEnvironmentRepositoryProvider, provideGsonConvertorFactory$app_releaseProvider, provideHttpLoggingInterceptor$app_releaseProvider, provideOAuthAccessTokenValidityInterceptor$app_releaseProvider, provideSecurePrefStorageProvider));
      // PaymentMethodRepository is built only from WalletApi; the field's name says payment card,
      // but its type is PaymentMethodRepository.
      this.providePaymentCardRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvidePaymentCardRepository$app_releaseFactory.create(netModuleParam, provideWalletApi$app_releaseProvider));
      // Takes nothing but the module, so building it triggers no other dependency.
      this.provideSubscriptionRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideSubscriptionRepository$app_releaseFactory.create(netModuleParam));
      // Uses CoroutinesApi and UserRepository, both of which initialize has already assigned.
      this.provideTeamsRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideTeamsRepository$app_releaseFactory.create(netModuleParam, provideCoroutinesApi$app_releaseProvider, provideUserRepository$app_releaseProvider));
      this.provideLoadOrderHistoryUseCase$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideLoadOrderHistoryUseCase$app_releaseFactory.create(netModuleParam, provideCoroutinesApi$app_releaseProvider));
      // Unscoped and built only from UserRepository; it must be assigned before the
      // ChangeEmailUseCase provider on the next line captures it.
      this.verifyCurrentPasswordUseCaseProvider = VerifyCurrentPasswordUseCase_Factory.create(provideUserRepository$app_releaseProvider);
      this.provideChangeEmailUseCase$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideChangeEmailUseCase$app_releaseFactory.create(netModuleParam, verifyCurrentPasswordUseCaseProvider, provideUserRepository$app_releaseProvider));
      // Heartbeat uses FoodsbyApiV2 rather than CoroutinesApi, unlike the repositories built on
      // either side of it.
      this.provideHeartbeatRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideHeartbeatRepository$app_releaseFactory.create(netModuleParam, provideFoodsbyApiV2$app_releaseProvider));
      this.provideReferralRepository$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideReferralRepository$app_releaseFactory.create(netModuleParam, provideCoroutinesApi$app_releaseProvider));
    }

    /**
     * Each public inject overload just forwards to its private injectX counterpart. Java picks the
     * overload from the static type, so a MainActivity passed as a FoodsbyActivity reaches
     * injectFoodsbyActivity, which sets the same three fields as injectMainActivity.
     */
    @Override
    public void inject(FoodsbyActivity activity) {
      injectFoodsbyActivity(activity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The static type matters here too: an OrderStatusFragment passed as a FoodsbyFragment takes
     * this path and does not receive the OrderRepository that its own overload adds.
     */
    @Override
    public void inject(FoodsbyFragment fragment) {
      injectFoodsbyFragment(fragment);
    }

    @Override
    public void inject(MainProfileFragment mainProfileFragment) {
      injectMainProfileFragment(mainProfileFragment);
    }

    @Override
    public void inject(OrderStatusFragment orderStatusFragment) {
      injectOrderStatusFragment(orderStatusFragment);
    }

    @Override
    public void inject(LocationSelectionActivity locationSelectionActivity) {
      injectLocationSelectionActivity(locationSelectionActivity);
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }

    /**
     * Unlike the other activities, LaunchActivity gets none of the FoodsbyActivity fields, only a
     * URL resolver.
     */
    @Override
    public void inject(LaunchActivity launchActivity) {
      injectLaunchActivity(launchActivity);
    }

    @Override
    public void inject(GiftCardViewModel giftCardViewModel) {
      injectGiftCardViewModel(giftCardViewModel);
    }

    @Override
    public void inject(ReferACoworkerActivity referACoworkerActivity) {
      injectReferACoworkerActivity(referACoworkerActivity);
    }

    @Override
    public void inject(OrderStatusViewModel orderStatusViewModel) {
      injectOrderStatusViewModel(orderStatusViewModel);
    }

    @Override
    public void inject(DeliveryFragment deliveryFragment) {
      injectDeliveryFragment(deliveryFragment);
    }

    @Override
    public void inject(LocationViewModel locationViewModel) {
      injectLocationViewModel(locationViewModel);
    }

    @Override
    public void inject(DeliveryViewModel deliveryViewModel) {
      injectDeliveryViewModel(deliveryViewModel);
    }

    @Override
    public void inject(MenuViewModel menuViewModel) {
      injectMenuViewModel(menuViewModel);
    }

    @Override
    public void inject(MenuItemNavViewModel menuItemNavViewModel) {
      injectMenuItemNavViewModel(menuItemNavViewModel);
    }

    @Override
    public void inject(CartViewModel cartViewModel) {
      injectCartViewModel(cartViewModel);
    }

    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    @Override
    public void inject(CheckoutViewModel checkoutViewModel) {
      injectCheckoutViewModel(checkoutViewModel);
    }

    @Override
    public void inject(SubscriptionsViewModel subscriptionsViewModel) {
      injectSubscriptionsViewModel(subscriptionsViewModel);
    }

    /**
     * Forwards the activity, under its parameter name as it stands, to injectManageTeamActivity,
     * which sets only the base activity fields.
     */
    @Override
    public void inject(ManageTeamActivity manageOTeamsActivity) {
      injectManageTeamActivity(manageOTeamsActivity);
    }

    @Override
    public void inject(ShareTeamsActivity shareTeamsActivity) {
      injectShareTeamsActivity(shareTeamsActivity);
    }

    @Override
    public void inject(OrderHistoryViewModel orderHistoryViewModel) {
      injectOrderHistoryViewModel(orderHistoryViewModel);
    }

    @Override
    public void inject(ChangeEmailViewModel changeEmailViewModel) {
      injectChangeEmailViewModel(changeEmailViewModel);
    }

    @Override
    public void inject(UserViewModel userViewModel) {
      injectUserViewModel(userViewModel);
    }

    @Override
    public void inject(ChangePasswordViewModel changePasswordViewModel) {
      injectChangePasswordViewModel(changePasswordViewModel);
    }

    @Override
    public void inject(ForgotPasswordViewModel forgotPasswordViewModel) {
      injectForgotPasswordViewModel(forgotPasswordViewModel);
    }

    @Override
    public void inject(SignUpViewModel signUpViewModel) {
      injectSignUpViewModel(signUpViewModel);
    }

    @Override
    public void inject(ResetPasswordViewModel resetPasswordViewModel) {
      injectResetPasswordViewModel(resetPasswordViewModel);
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(MainProfileViewModel mainProfileViewModel) {
      injectMainProfileViewModel(mainProfileViewModel);
    }

    @Override
    public void inject(ReferralCodeViewModel referralCodeViewModel) {
      injectReferralCodeViewModel(referralCodeViewModel);
    }

    @Override
    public void inject(LocationDetailsViewModel locationDetailsViewModel) {
      injectLocationDetailsViewModel(locationDetailsViewModel);
    }

    @Override
    public void inject(MainActivityViewModel mainActivityViewModel) {
      injectMainActivityViewModel(mainActivityViewModel);
    }

    @Override
    public void inject(TeamsViewModel teamsViewModel) {
      injectTeamsViewModel(teamsViewModel);
    }

    @Override
    public void inject(ActivityProfileViewModel activityProfileViewModel) {
      injectActivityProfileViewModel(activityProfileViewModel);
    }

    @Override
    public void inject(ManagePaymentCardsViewModel managePaymentCardsViewModel) {
      injectManagePaymentCardsViewModel(managePaymentCardsViewModel);
    }

    @Override
    public void inject(ManageTeamsViewModel manageTeamsViewModel) {
      injectManageTeamsViewModel(manageTeamsViewModel);
    }

    @Override
    public void inject(LocationSelectionViewModel locationSelectionViewModel) {
      injectLocationSelectionViewModel(locationSelectionViewModel);
    }

    /**
     * Hands over the Application, UserRepository and UserViewModel, all cached. Whichever
     * injection first asks for UserRepository is where that shared instance is created.
     */
    private FoodsbyActivity injectFoodsbyActivity(FoodsbyActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      return instance;
    }

    /**
     * MainActivity receives exactly the base FoodsbyActivity fields and nothing of its own.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      return instance;
    }

    /**
     * Base fragment fields: FoodsbyApiV2, UserRepository and DeliveryRepository, all shared cached
     * instances; MainProfileFragment and DeliveryFragment receive the same three and nothing more.
     */
    private FoodsbyFragment injectFoodsbyFragment(FoodsbyFragment instance) {
      FoodsbyFragment_MembersInjector.injectApiInterface(instance, provideFoodsbyApiV2$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectDeliveryRepository(instance, provideDeliveryRepository$app_releaseProvider.get());
      return instance;
    }

    private MainProfileFragment injectMainProfileFragment(MainProfileFragment instance) {
      FoodsbyFragment_MembersInjector.injectApiInterface(instance, provideFoodsbyApiV2$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectDeliveryRepository(instance, provideDeliveryRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the three base fragment fields first, then adds the cached OrderRepository, the same
     * object DeliveryViewModel, MenuViewModel and CheckoutViewModel receive.
     */
    private OrderStatusFragment injectOrderStatusFragment(OrderStatusFragment instance) {
      FoodsbyFragment_MembersInjector.injectApiInterface(instance, provideFoodsbyApiV2$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectDeliveryRepository(instance, provideDeliveryRepository$app_releaseProvider.get());
      OrderStatusFragment_MembersInjector.injectOrderRepository(instance, provideOrderRepository$app_releaseProvider.get());
      return instance;
    }

    private LocationSelectionActivity injectLocationSelectionActivity(LocationSelectionActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      return instance;
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      return instance;
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      return instance;
    }

    /**
     * urlResolver() runs on every call, so each LaunchActivity injection gets a new resolver
     * around the same cached OkHttpClient.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectUrlResolver(instance, urlResolver());
      return instance;
    }

    /**
     * The gift card view model receives only its repository, the cached one built without the
     * access-token interceptor.
     */
    private GiftCardViewModel injectGiftCardViewModel(GiftCardViewModel instance) {
      GiftCardViewModel_MembersInjector.injectGiftRepository(instance, provideGiftCardRepository$app_releaseProvider.get());
      return instance;
    }

    private ReferACoworkerActivity injectReferACoworkerActivity(ReferACoworkerActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      return instance;
    }

    /**
     * The CancelOrderUseCase is new for each injection, but its OrderRepository is the same cached
     * object handed over on the line above.
     */
    private OrderStatusViewModel injectOrderStatusViewModel(OrderStatusViewModel instance) {
      OrderStatusViewModel_MembersInjector.injectDeliveryRepository(instance, provideDeliveryRepository$app_releaseProvider.get());
      OrderStatusViewModel_MembersInjector.injectOrderRepository(instance, provideOrderRepository$app_releaseProvider.get());
      OrderStatusViewModel_MembersInjector.injectCancelOrderUseCase(instance, cancelOrderUseCase());
      OrderStatusViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      return instance;
    }

    private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
      FoodsbyFragment_MembersInjector.injectApiInterface(instance, provideFoodsbyApiV2$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyFragment_MembersInjector.injectDeliveryRepository(instance, provideDeliveryRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Both location repositories are cached; SelectedLocationRepository itself was built on the
     * same OfficeLocationRepository passed here.
     */
    private LocationViewModel injectLocationViewModel(LocationViewModel instance) {
      LocationViewModel_MembersInjector.injectOfficeLocationRepository(instance, provideOfficeLocationRepository$app_releaseProvider.get());
      LocationViewModel_MembersInjector.injectSelectedLocationRepository(instance, provideSelectedLocationRepository$app_releaseProvider.get());
      return instance;
    }

    private DeliveryViewModel injectDeliveryViewModel(DeliveryViewModel instance) {
      DeliveryViewModel_MembersInjector.injectOrderRepository(instance, provideOrderRepository$app_releaseProvider.get());
      DeliveryViewModel_MembersInjector.injectDeliveryRepository(instance, provideDeliveryRepository$app_releaseProvider.get());
      DeliveryViewModel_MembersInjector.injectFavoritesRepository(instance, provideFavoritesRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * All four repositories are shared cached instances, so changes made through MenuViewModel are
     * held in the same objects that CartViewModel and CheckoutViewModel see.
     */
    private MenuViewModel injectMenuViewModel(MenuViewModel instance) {
      MenuViewModel_MembersInjector.injectMenuRepository(instance, provideMenuRepository$app_releaseProvider.get());
      MenuViewModel_MembersInjector.injectOrderRepository(instance, provideOrderRepository$app_releaseProvider.get());
      MenuViewModel_MembersInjector.injectCheckoutRepository(instance, provideCheckoutRepository$app_releaseProvider.get());
      MenuViewModel_MembersInjector.injectFavoritesRepository(instance, provideFavoritesRepository$app_releaseProvider.get());
      return instance;
    }

    private MenuItemNavViewModel injectMenuItemNavViewModel(MenuItemNavViewModel instance) {
      MenuItemNavViewModel_MembersInjector.injectMenuRepository(instance, provideMenuRepository$app_releaseProvider.get());
      MenuItemNavViewModel_MembersInjector.injectCheckoutRepository(instance, provideCheckoutRepository$app_releaseProvider.get());
      return instance;
    }

    private CartViewModel injectCartViewModel(CartViewModel instance) {
      CartViewModel_MembersInjector.injectMenuRepository(instance, provideMenuRepository$app_releaseProvider.get());
      CartViewModel_MembersInjector.injectCheckoutRepository(instance, provideCheckoutRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * The fragment receives only the checkout repository, the same cached one shared with the
     * cart, menu and checkout view models.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      CartFragment_MembersInjector.injectCheckoutRepository(instance, provideCheckoutRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Six objects are handed over. Five are cached and shared; the environment repository is built
     * anew by serverEnvironmentRepository() on each injection.
     */
    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      CheckoutViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      CheckoutViewModel_MembersInjector.injectPaymentRepository(instance, providePaymentCardRepository$app_releaseProvider.get());
      CheckoutViewModel_MembersInjector.injectCheckoutRepository(instance, provideCheckoutRepository$app_releaseProvider.get());
      CheckoutViewModel_MembersInjector.injectOrderRepository(instance, provideOrderRepository$app_releaseProvider.get());
      CheckoutViewModel_MembersInjector.injectEnvironmentRepository(instance, serverEnvironmentRepository());
      CheckoutViewModel_MembersInjector.injectSubscriptionRepository(instance, provideSubscriptionRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * The payment repository here is the cached PaymentMethodRepository backed by WalletApi,
     * shared with CheckoutViewModel.
     */
    private SubscriptionsViewModel injectSubscriptionsViewModel(SubscriptionsViewModel instance) {
      SubscriptionsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      SubscriptionsViewModel_MembersInjector.injectPaymentRepository(instance, providePaymentCardRepository$app_releaseProvider.get());
      return instance;
    }

    private ManageTeamActivity injectManageTeamActivity(ManageTeamActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      return instance;
    }

    /**
     * Sets the base activity fields, then adds the cached TeamsRepository that
     * MainActivityViewModel and ManageTeamsViewModel also receive.
     */
    private ShareTeamsActivity injectShareTeamsActivity(ShareTeamsActivity instance) {
      FoodsbyActivity_MembersInjector.injectApp(instance, provideFoodsbyApplicationProvider.get());
      FoodsbyActivity_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      FoodsbyActivity_MembersInjector.injectUserViewModel(instance, provideUserViewModel$app_releaseProvider.get());
      ShareTeamsActivity_MembersInjector.injectTeamRepository(instance, provideTeamsRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * The order history use case comes from a cached provider, so unlike CancelOrderUseCase every
     * OrderHistoryViewModel gets the same instance.
     */
    private OrderHistoryViewModel injectOrderHistoryViewModel(OrderHistoryViewModel instance) {
      OrderHistoryViewModel_MembersInjector.injectLoadOrderHistoryUseCase(instance, provideLoadOrderHistoryUseCase$app_releaseProvider.get());
      return instance;
    }

    /**
     * The ChangeEmailUseCase is cached, so every ChangeEmailViewModel injected from this component
     * shares it.
     */
    private ChangeEmailViewModel injectChangeEmailViewModel(ChangeEmailViewModel instance) {
      ChangeEmailViewModel_MembersInjector.injectChangeEmailUseCase(instance, provideChangeEmailUseCase$app_releaseProvider.get());
      return instance;
    }

    /**
     * Worked case: one call creates two GetUserUseCase objects, one passed in directly and one
     * inside the new UpdateUserUseCase, while UserRepository and HeartbeatRepository stay the
     * single cached instances.
     */
    private UserViewModel injectUserViewModel(UserViewModel instance) {
      UserViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      UserViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCase());
      UserViewModel_MembersInjector.injectUpdateUserUseCase(instance, updateUserUseCase());
      UserViewModel_MembersInjector.injectHeartbeatRepository(instance, provideHeartbeatRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * A fresh ChangePasswordUserCase for each injection, around the shared UserRepository.
     */
    private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
      ChangePasswordViewModel_MembersInjector.injectChangePasswordUseCase(instance, changePasswordUserCase());
      return instance;
    }

    private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
      ForgotPasswordViewModel_MembersInjector.injectForgotPasswordUseCase(instance, forgotPasswordUseCase());
      return instance;
    }

    /**
     * Sign-up needs both the user repository and the office location repository, both cached.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      SignUpViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      SignUpViewModel_MembersInjector.injectOfficeLocationRepository(instance, provideOfficeLocationRepository$app_releaseProvider.get());
      return instance;
    }

    private ResetPasswordViewModel injectResetPasswordViewModel(ResetPasswordViewModel instance) {
      ResetPasswordViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      return instance;
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Gets its own new ServerEnvironmentRepository, separate from the one given to
     * CheckoutViewModel, alongside the cached user and selected-location repositories.
     */
    private MainProfileViewModel injectMainProfileViewModel(MainProfileViewModel instance) {
      MainProfileViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      MainProfileViewModel_MembersInjector.injectSelectedLocationRepository(instance, provideSelectedLocationRepository$app_releaseProvider.get());
      MainProfileViewModel_MembersInjector.injectEnvironmentRepository(instance, serverEnvironmentRepository());
      return instance;
    }

    private ReferralCodeViewModel injectReferralCodeViewModel(ReferralCodeViewModel instance) {
      ReferralCodeViewModel_MembersInjector.injectReferralRepository(instance, provideReferralRepository$app_releaseProvider.get());
      ReferralCodeViewModel_MembersInjector.injectSelectedLocationRepository(instance, provideSelectedLocationRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * All three repositories are cached; DeliveryRepository was itself built on the same
     * OfficeLocationRepository passed here.
     */
    private LocationDetailsViewModel injectLocationDetailsViewModel(LocationDetailsViewModel instance) {
      LocationDetailsViewModel_MembersInjector.injectSelectedLocationRepository(instance, provideSelectedLocationRepository$app_releaseProvider.get());
      LocationDetailsViewModel_MembersInjector.injectOfficeLocationRepository(instance, provideOfficeLocationRepository$app_releaseProvider.get());
      LocationDetailsViewModel_MembersInjector.injectDeliveryRepository(instance, provideDeliveryRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Besides three cached repositories, this view model also receives FoodsbyApiV2 directly.
     */
    private MainActivityViewModel injectMainActivityViewModel(MainActivityViewModel instance) {
      MainActivityViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      MainActivityViewModel_MembersInjector.injectTeamRepository(instance, provideTeamsRepository$app_releaseProvider.get());
      MainActivityViewModel_MembersInjector.injectSelectedLocationRepository(instance, provideSelectedLocationRepository$app_releaseProvider.get());
      MainActivityViewModel_MembersInjector.injectApiInterface(instance, provideFoodsbyApiV2$app_releaseProvider.get());
      return instance;
    }

    private TeamsViewModel injectTeamsViewModel(TeamsViewModel instance) {
      TeamsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      return instance;
    }

    private ActivityProfileViewModel injectActivityProfileViewModel(ActivityProfileViewModel instance) {
      ActivityProfileViewModel_MembersInjector.injectUserRepository(instance, provideUserRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Receives WalletApi directly: the same cached instance that backs the PaymentMethodRepository
     * given to the checkout and subscription view models.
     */
    private ManagePaymentCardsViewModel injectManagePaymentCardsViewModel(ManagePaymentCardsViewModel instance) {
      ManagePaymentCardsViewModel_MembersInjector.injectWalletApi(instance, provideWalletApi$app_releaseProvider.get());
      return instance;
    }

    private ManageTeamsViewModel injectManageTeamsViewModel(ManageTeamsViewModel instance) {
      ManageTeamsViewModel_MembersInjector.injectTeamRepository(instance, provideTeamsRepository$app_releaseProvider.get());
      return instance;
    }

    /**
     * Receives only the cached OfficeLocationRepository, the same instance that the sign-up,
     * location and location details view models receive.
     */
    private LocationSelectionViewModel injectLocationSelectionViewModel(LocationSelectionViewModel instance) {
      LocationSelectionViewModel_MembersInjector.injectOfficeLocationRepository(instance, provideOfficeLocationRepository$app_releaseProvider.get());
      return instance;
    }
  }
}
