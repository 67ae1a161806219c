/*
 * Supplies the dependency graph with the app's networking, storage and repository objects, built
 * from the application and secure-storage wrapper passed to the module's constructor. Data flows
 * in layers: one Gson, with lenient parsing and an OrderStatus adapter, feeds a single
 * GsonConverterFactory. That factory, together with the logging interceptor and the server
 * environment, builds the Retrofit-backed API objects, which are then handed to repositories and
 * use cases. Token handling is a chain: the OAuth token API feeds the token refresher, which feeds
 * both the access-token validity interceptor and the refresh authenticator. Every provider except
 * the URL resolver is @Singleton, so each object is built once per component and shared.
 */
package com.norvivex.consumer.dagger

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.norvivex.consumer.FoodsbyApplication
import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.CoroutinesApiInterface
import com.norvivex.consumer.api.CoroutinesOAuthApi
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.api.FoodsbyOAuthApi
import com.norvivex.consumer.api.FoodsbyOAuthApiInterface
import com.norvivex.consumer.api.OAuthAccessTokenValidityInterceptor
import com.norvivex.consumer.api.OAuthRefreshAuthenticator
import com.norvivex.consumer.api.OAuthTokenAPI
import com.norvivex.consumer.api.OAuthTokenAPIImpl
import com.norvivex.consumer.api.OAuthTokenRefresher
import com.norvivex.consumer.api.SecuredPreferenceStoreHelper
import com.norvivex.consumer.api.ServerEnvironmentRepository
import com.norvivex.consumer.api.UrlResolver
import com.norvivex.consumer.api.WalletApi
import com.norvivex.consumer.api.WalletInterface
import com.norvivex.consumer.model.response.OrderStatus
import com.norvivex.consumer.model.response.OrderStatusDeserializer
import com.norvivex.consumer.repository.CheckoutRepository
import com.norvivex.consumer.repository.DeliveryRepository
import com.norvivex.consumer.repository.FavoritesRepository
import com.norvivex.consumer.repository.GiftCardRepository
import com.norvivex.consumer.repository.HeartbeatRepository
import com.norvivex.consumer.repository.MenuRepository
import com.norvivex.consumer.repository.OfficeLocationRepository
import com.norvivex.consumer.repository.OrderRepository
import com.norvivex.consumer.repository.PaymentMethodRepository
import com.norvivex.consumer.repository.ReferralRepository
import com.norvivex.consumer.repository.SelectedLocationRepository
import com.norvivex.consumer.repository.SelectedLocationRepositoryDelegate
import com.norvivex.consumer.repository.StoredCurrencyRepository
import com.norvivex.consumer.repository.SubscriptionRepository
import com.norvivex.consumer.repository.TeamsRepository
import com.norvivex.consumer.repository.db.AppDatabase
import com.norvivex.consumer.repository.user.OAuthUserRepository
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.auth.changeEmail.ChangeEmailUseCase
import com.norvivex.consumer.ui.auth.changeEmail.VerifyCurrentPasswordUseCase
import com.norvivex.consumer.ui.order.orderHistory.usecase.LoadOrderHistoryUseCase
import com.norvivex.consumer.utils.SecurePrefStorage
import com.norvivex.consumer.utils.UserIdLoaderImpl
import com.norvivex.consumer.viewmodel.UserViewModel
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import devliving.online.securedpreferencestore.SecuredPreferenceStore

import java.lang.ref.WeakReference

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.gson.GsonConverterFactory

/**
 * Pulling in HttpClientModule lets its bindings, such as the OkHttpClient used by
 * provideUrlResolver, be resolved alongside the ones declared here.
 */
@Module(
        includes = [
            (HttpClientModule::class)
        ]
)
/**
 * Because the constructor takes the application and storage wrapper, the component must be built
 * with an explicit instance of this module; Dagger cannot create it by itself.
 */
class NetModule

(private val app: FoodsbyApplication,
                private val securePrefStorage: SecurePrefStorage
) {
    // return our instance of Application
    @Provides
    @Singleton
    fun provideContext(): Context = app

    // sharedPrefs() is called only once, on first request; every later injection of
    // SecuredPreferenceStore receives that same cached store.
    @Provides
    @Singleton
    fun provideSecurePrefStorage(): SecuredPreferenceStore {
        return securePrefStorage.sharedPrefs()
    }

    @Provides
    @Singleton
    fun provideFoodsbyApplication(): FoodsbyApplication = app

    // The cache lives in the app's cache directory and is capped at 10 * 1024 * 1024 = 10,485,760
    // bytes (10 MiB); the product fits in Int before toLong, so it cannot overflow.
    @Provides
    @Singleton
    internal fun provideHttpCache(application: Application): Cache = Cache(application.cacheDir, (10 * 1024 * 1024).toLong())

    @Provides
    @Singleton
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply {
                // BASIC logs only request and response lines, not headers or bodies.
                level = HttpLoggingInterceptor.Level.BASIC
            }

    // Here the parameter named securePrefStorage is the injected SecuredPreferenceStore, shadowing
    // the constructor property of the same name; the same shadowing occurs in later providers.
    @Provides
    @Singleton
    internal fun provideSecuredPreferenceStoreHelper(securePrefStorage: SecuredPreferenceStore) =
            SecuredPreferenceStoreHelper(securePrefStorage)

    // clientId and clientSecret are read from the environment when this singleton is first built
    // and passed in as values.
    @Provides
    @Singleton
    internal fun provideOAuthTokenRefresher(securedPreferenceStoreHelper: SecuredPreferenceStoreHelper,
                                            oAuthTokenAPI: OAuthTokenAPI,
                                            environmentRepository: ServerEnvironmentRepository) =
            OAuthTokenRefresher(securedPreferenceStoreHelper, oAuthTokenAPI,
                    environmentRepository.clientId, environmentRepository.clientSecret)

    // The interceptor depends on the refresher, which depends on OAuthTokenAPI. The token API
    // therefore must not be built with this interceptor, or Dagger would reject the dependency
    // cycle at compile time.
    @Provides
    @Singleton
    internal fun provideOAuthAccessTokenValidityInterceptor(tokenRefresher: OAuthTokenRefresher) =
            OAuthAccessTokenValidityInterceptor(tokenRefresher)

    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Lenient mode makes Gson accept JSON that strict parsing would reject, so loosely formed
        // server responses still parse.
        gsonBuilder.setLenient()
        // IDENTITY maps JSON keys to field names exactly as written, so a key must match the
        // Kotlin property name or carry its own @SerializedName.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        // Every OrderStatus value in any response parsed through this Gson goes through
        // OrderStatusDeserializer rather than default reflection.
        gsonBuilder.registerTypeAdapter(OrderStatus::class.java, OrderStatusDeserializer())
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    internal fun provideGsonConvertorFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    // fallbackToDestructiveMigration makes Room drop and recreate all tables when the schema
    // version changes without a migration, so locally stored data is lost on such upgrades.
    // Renaming the file would start a new, empty database.
    @Provides
    @Singleton
    internal fun provideAppDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "foodsby-database").fallbackToDestructiveMigration().build()

    // The concrete UserRepository is OAuthUserRepository, which is handed the user DAO from the
    // shared AppDatabase singleton.
    @Provides
    @Singleton
    internal fun provideUserRepository(apiInterface: FoodsbyApi,
                                       coroutinesApi: CoroutinesApi,
                                       securePrefStorage: SecuredPreferenceStore,
                                       securePrefsStoreHelper: SecuredPreferenceStoreHelper,
                                       appDatabase: AppDatabase,
                                       context: Context): UserRepository =
            OAuthUserRepository(apiInterface, coroutinesApi, securePrefStorage, securePrefsStoreHelper, appDatabase.userDao(), context)

    // The same user repository is passed twice, the second time cast to
    // SelectedLocationRepositoryDelegate. The cast succeeds only while the UserRepository binding
    // implements that interface; otherwise building this singleton throws ClassCastException.
    @Provides
    @Singleton
    internal fun provideSelectedLocationRepository(userRepository: UserRepository,
                                                  officeLocationRepository: OfficeLocationRepository,
                                                  appDatabase: AppDatabase) =
            SelectedLocationRepository(appDatabase,
                    officeLocationRepository,
                    userRepository,
                    userRepository as SelectedLocationRepositoryDelegate)

    // Both API styles are injected here, alongside the office-location repository.
    @Provides
    @Singleton
    internal fun provideDeliveryRepository(apiInterface: FoodsbyApi,
                                           coroutinesApi: CoroutinesApi,
                                           officeLocation: OfficeLocationRepository) =
            DeliveryRepository(apiInterface, coroutinesApi, officeLocation)

    @Provides
    @Singleton
    internal fun provideMenuRepository(coroutinesApi: CoroutinesApi) =
            MenuRepository(coroutinesApi)

    @Provides
    @Singleton
    internal fun provideFavoritesRepository(coroutinesApi: CoroutinesApi) =
            FavoritesRepository(coroutinesApi)

    @Provides
    @Singleton
    internal fun provideLoadOrderHistoryUseCase(coroutinesApi: CoroutinesApi) =
            LoadOrderHistoryUseCase(coroutinesApi)

    @Provides
    @Singleton
    internal fun provideChangeEmailUseCase(verifyCurrentPasswordUseCase: VerifyCurrentPasswordUseCase,
                                           userRepository: UserRepository) =
            ChangeEmailUseCase(verifyCurrentPasswordUseCase, userRepository)

    // Built directly with its no-argument constructor; being @Singleton, every injection site
    // shares this one instance for the life of the component.
    @Provides
    @Singleton
    internal fun provideUserViewModel() =
            UserViewModel()

    @Provides
    @Singleton
    internal fun providePaymentCardRepository(walletApi: WalletApi) =
            PaymentMethodRepository(walletApi)

    @Provides
    @Singleton
    internal fun provideTeamsRepository(coroutinesApi: CoroutinesApi,
                                        userRepository: UserRepository) =
            TeamsRepository(coroutinesApi, userRepository)

    @Provides
    @Singleton
    internal fun provideOrderRepository(apiInterface: FoodsbyApi,
                                        coroutinesApi: CoroutinesApi) =
            OrderRepository(apiInterface, coroutinesApi)

    @Provides
    @Singleton
    internal fun provideCheckoutRepository(apiInterface: FoodsbyApi,
                                           coroutinesApi: CoroutinesApi) =
            CheckoutRepository(apiInterface, coroutinesApi)

    @Provides
    @Singleton
    internal fun provideReferralRepository(coroutinesApi: CoroutinesApi) =
            ReferralRepository(coroutinesApi)

    @Provides
    @Singleton
    internal fun provideOfficeLocationRepository(apiInterface: FoodsbyApi,
                                                 coroutinesApi: CoroutinesApi) =
            OfficeLocationRepository(apiInterface, coroutinesApi)

    @Provides
    @Singleton
    internal fun provideHeartbeatRepository(apiInterface: FoodsbyApi) =
            HeartbeatRepository(apiInterface)

    // The authenticator holds the application only through a WeakReference, so its get() may
    // return null once the application is gone.
    @Provides
    @Singleton
    internal fun provideOAuthRefreshAuthenticator(
            foodsbyApplication: FoodsbyApplication,
            oAuthTokenRefresher: OAuthTokenRefresher): OAuthRefreshAuthenticator =
            OAuthRefreshAuthenticator(oAuthTokenRefresher, WeakReference(foodsbyApplication))

    // Unscoped, so each injection creates a new UrlResolver, though all of them share the same
    // OkHttpClient binding.
    @Provides
    internal fun provideUrlResolver(client: OkHttpClient) = UrlResolver(client)

    @Provides
    @Singleton
    internal fun provideFoodsbyApiV2(environmentRepository: ServerEnvironmentRepository,
                                     gsonConverterFactory: GsonConverterFactory,
                                     httpLoggingInterceptor: HttpLoggingInterceptor,
                                     tokenAPI: OAuthTokenAPI,
                                     securePrefStorage: SecuredPreferenceStore): FoodsbyApi {
        // Unlike the coroutine and wallet APIs, this client is built without
        // OAuthAccessTokenValidityInterceptor. Instead it gets the token API plus the client
        // credentials, which are read once at creation.
        return FoodsbyOAuthApi(FoodsbyOAuthApiInterface.Factory.create(gsonConverterFactory,
                environmentRepository,
                httpLoggingInterceptor),
                tokenAPI,
                UserIdLoaderImpl(securePrefStorage),
                environmentRepository.clientId,
                environmentRepository.clientSecret)
    }

    // Each API provider builds its own UserIdLoaderImpl, but all of them read from the same
    // SecuredPreferenceStore singleton.
    @Provides
    @Singleton
    internal fun provideWalletApi(environmentRepository: ServerEnvironmentRepository,
                          gsonConverterFactory: GsonConverterFactory,
                          httpLoggingInterceptor: HttpLoggingInterceptor,
                          oauthAccessTokenValidityInterceptor: OAuthAccessTokenValidityInterceptor,
                          securePrefStorage: SecuredPreferenceStore): WalletApi {
        // The validity interceptor is passed as the last argument to the interface factory, so
        // wallet requests go through the same token check as the coroutine API.
        return WalletApi(WalletInterface.Factory.create(
                gsonConverterFactory, environmentRepository, httpLoggingInterceptor, oauthAccessTokenValidityInterceptor
        ), UserIdLoaderImpl(securePrefStorage))
    }

    // Repositories that take CoroutinesApi share this single instance, its interceptor and the
    // single converter factory.
    @Provides
    @Singleton
    internal fun provideCoroutinesApi(environmentRepository: ServerEnvironmentRepository,
                                      gsonConverterFactory: GsonConverterFactory,
                                      httpLoggingInterceptor: HttpLoggingInterceptor,
                                      oauthAccessTokenValidityInterceptor: OAuthAccessTokenValidityInterceptor,
                                      securePrefStorage: SecuredPreferenceStore): CoroutinesApi =
            CoroutinesOAuthApi(CoroutinesApiInterface.Factory.create(
                    gsonConverterFactory,
                    environmentRepository,
                    httpLoggingInterceptor,
                    oauthAccessTokenValidityInterceptor
            ), UserIdLoaderImpl(securePrefStorage))

    // Built only from the converter, logger and environment, with no token interceptor, which
    // keeps the token API outside the refresher-interceptor chain that depends on it.
    @Provides
    @Singleton
    internal fun provideOAuthTokenAPI(gsonConverterFactory: GsonConverterFactory,
                                      httpLoggingInterceptor: HttpLoggingInterceptor,
                                      environmentRepository: ServerEnvironmentRepository): OAuthTokenAPI {
        return OAuthTokenAPIImpl(OAuthTokenAPI.Factory.create(gsonConverterFactory,
                httpLoggingInterceptor,
                environmentRepository))
    }

    // Unlike most repositories here, this one receives the converter factory, environment and
    // secure store directly instead of one of the API singletons.
    @Provides
    @Singleton
    internal fun provideGiftCardRepository(environmentRepository: ServerEnvironmentRepository,
                                           gsonConverterFactory: GsonConverterFactory,
                                           securePrefStorage: SecuredPreferenceStore): GiftCardRepository {
        return GiftCardRepository(gsonConverterFactory, environmentRepository, securePrefStorage)
    }

    @Provides
    @Singleton
    internal fun provideStoredCurrencyRepository(apiInterface: FoodsbyApi,
                                        coroutinesApi: CoroutinesApi) =
            StoredCurrencyRepository(apiInterface, coroutinesApi)

    // Takes no dependencies; the singleton scope alone makes its one instance shared across the
    // component.
    @Provides
    @Singleton
    internal fun provideSubscriptionRepository() = SubscriptionRepository()
}
