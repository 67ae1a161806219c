package com.norvivex.consumer.repository.user

import android.content.Context

import com.braze.Braze
import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.api.OAuthRefreshAuthenticatorDelegate
import com.norvivex.consumer.api.SecuredPreferenceStoreHelper
import com.norvivex.consumer.extensions.invokeEndpoint
import com.norvivex.consumer.extensions.getUserIdFromAccessToken
import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.SubscriptionRequest
import com.norvivex.consumer.model.request.SavePasswordRequest
import com.norvivex.consumer.model.request.ticket.TicketOrder
import com.norvivex.consumer.model.request.ticket.TicketUser
import com.norvivex.consumer.model.request.ticket.defaultUserForTicket
import com.norvivex.consumer.model.response.FoodsbyTokenResponse
import com.norvivex.consumer.model.response.SuccessMessage
import com.norvivex.consumer.repository.SelectedLocationRepositoryDelegate
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.repository.data.User
import com.norvivex.consumer.repository.db.UserDao
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.viewmodel.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.natpryce.Result

import devliving.online.securedpreferencestore.SecuredPreferenceStore

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

const val REPOSITORY_DEBOUNCE_TIME = 400L

/**
 * User Repository
 */
abstract class UserRepository(
    private val foodsbyAPI: FoodsbyApi,
    private val coroutinesApi: CoroutinesApi,
    private val securePrefStorage: SecuredPreferenceStore,
    private val securePreferenceStoreHelper: SecuredPreferenceStoreHelper,
    private val userDao: UserDao,
    private val context: Context
) : SelectedLocationRepositoryDelegate, OAuthRefreshAuthenticatorDelegate {
    
    /**
     * Id of the user
     */
    val userId: Int?
        get() = securePrefStorage.getUserIdFromAccessToken()

    /**
     * Preference key for storing order list for rating prompt
     */
    private val orderListKey = "ORDER_LIST_KEY"

    /**
     * Preference key to store user explicitly requesting to never be prompted
     * for a rating
     */
    private val requestNoPromptKey = "REQUEST_NO_PROMPT_KEY"

    /**
     * Whether or not this is a valid user
     */
    abstract fun validateAuthentication(): Boolean

    

    /**
     * Log User in, with user and password
     * @param user
     * @param password
     * @return Foodsby API user object
     */
    abstract suspend fun loginUser(user: String, password: String): User

    /**
     * Register for a new user account
     * @param user
     * @param password
     * @param deliveryLocationId
     * @return Foodsby API user object
     */
    abstract suspend fun registerUser(user: String, password: String, deliveryLocationId: Int): User

    /**
     * Log out of an existing account
     */
    suspend fun logoutUser() {
        // reset the order counter used for the rating prompt
        resetDeviceOrderCount()

        deleteUsersFromDb()

        removeUserCredentialsPromise()
    }

    // Blocks the calling thread until the user is logged out
    @Throws(InterruptedException::class)
    override fun purgeAllUserCredentials() {
        runBlocking {
            logoutUser()
        }
    }

    /**
     * Return a debounced Flow of User, collected on the IO dispatcher
     * @return Flow of User
     */
    suspend fun getUser(callback: ((exception: ApiException) -> Unit)?): Flow<User> {
        return flow {
            coroutineScope(UserRepositoryGetUserClosure2x1(this, this@UserRepository, callback))
        }.flowOn(Dispatchers.IO)
            .debounce(REPOSITORY_DEBOUNCE_TIME)
    }


    fun handleErrorCallback(error: Throwable, callback: ((exception: ApiException) -> Unit)?) {
        val exception = when (error) {
            is HttpException -> error.response()?.raw()?.let {
                ApiException.httpError(it)
            } ?: ApiException.unknownError(error)
            is IOException -> ApiException.networkError(error)
            else -> ApiException.unknownError(error)
        }
        callback?.invoke(exception)
    }

    suspend fun getUserFromDb() = withContext(Dispatchers.IO) {
        userDao.getUser()
    }

    suspend fun deleteUsersFromDb() {
        userDao.deleteAllUsers()
    }

    suspend fun getUserFromApi() = foodsbyAPI.getUser()
        .also { user ->
            with(Braze.getInstance(context)) {
                if (currentUser?.userId != "${user.userId}") {
                    changeUser("${user.userId}")
                }
            }

            FirebaseCrashlytics.getInstance().setCustomKey("userId", user.userId.toString())

            storeUserInDb(user)
        }

    suspend fun storeUserInApi(user: User): User {
        return foodsbyAPI.postUser(user).also { storeUserInDb(it) }
    }

    internal suspend fun storeUserInDb(user: User) = withContext(Dispatchers.IO) {
        try {
            userDao.insert(user)
        } catch (ex: Throwable) {
            CrashWrapper.logException(ex)
            Timber.e(ex)
        }
    }

    /**
     * Pull user credentials out of the secure preference store
     * @return Pair of user, password
     */
    @Throws(NoSuchElementException::class)
    internal fun getUserCredentials() = getSecureUserPassword() ?: throw NoSuchElementException()

    /**
     * @return Pair of user, password
     */
    override fun getSecureUserPassword(): Pair<String, String>? {
        securePrefStorage.getString("FoodsbyUser", null).let { user ->
            securePrefStorage.getString("FoodsbyPass", null).let { pass ->
                return if (!user.isNullOrEmpty() && !pass.isNullOrEmpty())
                    Pair(user, pass)
                else null
            }
        }
    }

    /**
     * @return Pair of token, refreshtoken
     */
    @Synchronized
    override fun getSecureUserTokens(): Pair<String, String>? {
        securePrefStorage.getString("FoodsbyAuthToken", null).let { token ->
            securePrefStorage.getString("FoodsbyRefreshToken", null).let { refreshToken ->
                return if (!token.isNullOrEmpty() && !refreshToken.isNullOrEmpty())
                    Pair(token, refreshToken)
                else null
            }
        }
    }

    /**
     * Store a user's credentials in the secure preference store
     * @param user
     * @param password
     */
    fun storeUserCredentials(user: String, password: String) {
        securePrefStorage.edit().run {
            putString("FoodsbyUser", user)
            putString("FoodsbyPass", password)
        }.commit()
    }

    /**
     * Reset the order counter used for the rating prompt
     */
    fun resetDeviceOrderCount() {
        securePrefStorage.edit().remove(orderListKey).commit()
    }

    /**
     * Number of orders stored on this device
     * @return Int
     */
    fun getDeviceOrderCount(): Int = securePrefStorage
        .getStringSet(orderListKey, setOf<String>())!!
        .size

    /**
     * Store an order placed on this device
     * @param orderId Int
     */
    fun addDeviceOrder(orderId: Int) {
        securePrefStorage.edit().putStringSet(orderListKey, securePrefStorage.getStringSet(orderListKey, setOf<String>())!! + "$orderId").commit()
    }

    /**
     * Store whether the user requested to not be prompted for a rating
     * @param requestedNoPrompt Boolean
     */
    fun setUserRequestedNoRatingPrompt(requestedNoPrompt: Boolean) {
        securePrefStorage.edit().run {
            putBoolean(requestNoPromptKey, requestedNoPrompt)
        }.commit()
    }

    /**
     * Check to see if user has requested to not be prompted for a rating
     * @return Boolean
     */
    fun getUserRequestedNoRatingPrompt(): Boolean {
        return securePrefStorage.getBoolean(requestNoPromptKey, false)
    }

    /**
     * Submit app feedback helper method. Submits the feedback as a ticket, using a default ticket user
     * when no user is given.
     */
    suspend fun submitAppFeedback(
        feedback: String, user: User?,
        order: PendingOrder
    ) {
        val appifyUser: TicketUser =
            user?.let { TicketUser(user) } ?: defaultUserForTicket
        foodsbyAPI.submitTicket(feedback, appifyUser, TicketOrder(order))
    }

    /**
     * Store a user's auth and refresh tokens in the secure preference store
     * @param authToken
     * @param refreshToken
     */
    @Synchronized
    override fun storeUserTokens(authToken: String, refreshToken: String) {
        securePrefStorage.edit().run {
            putString("FoodsbyAuthToken", authToken)
            putString("FoodsbyRefreshToken", refreshToken)
        }.commit()
    }

    /**
     * Purge all user credentials through the secure preference store helper
     */
    fun removeUserCredentialsPromise() {
        securePreferenceStoreHelper.purgeAllUserCredentials()
    }

    abstract suspend fun verifyCurrentPassword(password: String): Response<FoodsbyTokenResponse>

    abstract suspend fun changeEmail(email: String, password: String)

    abstract suspend fun changePasswordPromise(oldPassword: String, newPassword: String): SuccessMessage

    suspend fun validateToken(token: String) = coroutinesApi.validateToken(token)

    suspend fun savePassword(savePasswordRequest: SavePasswordRequest) {
        coroutinesApi.savePassword(savePasswordRequest)
    }

    suspend fun getSubscriptionOrOfferForUser() =
        invokeEndpoint(Unit) { coroutinesApi.getSubscriptionOrOfferForUser() }

    suspend fun subscribe(providerId: String) =
        invokeEndpoint(SubscriptionRequest(providerId)) {
            coroutinesApi.subscriptionUser(it)
        }

    suspend fun updateSubscription(paymentMethodId: String, subscriptionId: Long) =
        invokeEndpoint(SubscriptionRequest(paymentMethodId)) {
            coroutinesApi.updateSubscription(it, subscriptionId)
        }

    suspend fun cancelSubscription(subscriptionId: Long) =
        invokeEndpoint(subscriptionId) { coroutinesApi.cancelSubscription(it) }

    suspend fun getUser(): Result<OAuthUser, String> =
        invokeEndpoint(null) { coroutinesApi.getUser() }

    suspend fun updateUser(user: User) = coroutinesApi.updateUser(user)

    fun saveNotificationsPreferenceDialogShown() {
        securePrefStorage.edit().run {
            putBoolean("FoodsbyNotificationPreferenceDialogShown", true)
        }.apply()
    }

    fun getNotificationPreferenceDialogShown(): Boolean {
        return securePrefStorage.getBoolean("FoodsbyNotificationPreferenceDialogShown", false)
    }

}
