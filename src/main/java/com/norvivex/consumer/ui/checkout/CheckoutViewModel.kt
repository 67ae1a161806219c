/*
 * Runs the checkout screen. It loads the user, the cart with its invoice, and the saved payment
 * methods into LoadingState LiveData fields that the screen observes, and turns credit, gift card,
 * coupon and card actions into repository calls, reloading the cart after each successful apply.
 * An order is placed through checkout(CheckoutUserInfo), which makes sure contact details exist
 * and then calls the parameterless checkout. That call validates the order and either places a
 * free order directly or publishes Stripe ConfirmPaymentIntentParams for the screen to confirm.
 * The screen then reports the resulting Stripe status through handleStripeResponse. isCheckingOut
 * is raised when checkout starts and lowered when an outcome is published.
 */
package com.norvivex.consumer.ui.checkout

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norvivex.consumer.ErrorMessage
import com.norvivex.consumer.R
import com.norvivex.consumer.api.ServerEnvironmentRepository
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.domain.PaymentPersistence
import com.norvivex.consumer.extensions.asUsCurrencyString
import com.norvivex.consumer.extensions.toCheckoutUserInfoOrNull
import com.norvivex.consumer.extensions.toOrderOrNull
import com.norvivex.consumer.extensions.toPaymentMethodOrNull
import com.norvivex.consumer.extensions.trimCredit
import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.checkout.ApplyCouponParams
import com.norvivex.consumer.model.checkout.ApplyCreditParams
import com.norvivex.consumer.model.checkout.ApplyGiftParams
import com.norvivex.consumer.model.checkout.Invoice
import com.norvivex.consumer.model.checkout.StoredCurrencyUsage
import com.norvivex.consumer.model.request.ApplyCouponRequestV2
import com.norvivex.consumer.model.request.ApplyCreditRequest
import com.norvivex.consumer.model.request.ApplyGiftRequest
import com.norvivex.consumer.model.response.CheckoutResponse
import com.norvivex.consumer.model.response.FullCartResponse
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.repository.CheckoutRepository
import com.norvivex.consumer.repository.OrderRepository
import com.norvivex.consumer.repository.PaymentMethodRepository
import com.norvivex.consumer.repository.SubscriptionRepository
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.view.CheckoutUserInfo
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.LoadingState.Failed
import com.norvivex.consumer.ui.view.LoadingState.Loaded
import com.norvivex.consumer.ui.view.LoadingState.Loading
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.GooglePayHelpers
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.natpryce.Failure
import com.natpryce.Success
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.StripeIntent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

class CheckoutViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The simple class name, passed into each LoadingState built here so observers can tell which
     * component started a request.
     */
    private val requestInitiatorId = this.javaClass.simpleName

    /**
     * lateinit repositories: reading any of them before the inject call in init throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var checkoutRepository: CheckoutRepository

    @Inject
    lateinit var paymentRepository: PaymentMethodRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var environmentRepository: ServerEnvironmentRepository

    /**
     * The loaded user is read back by checkout(CheckoutUserInfo) through toCheckoutUserInfoOrNull.
     * It is also refreshed each time a credit, gift or coupon request starts.
     */
    val userData = MutableLiveData<LoadingState<OAuthUser>>()
    /**
     * The payment method shown as selected. The parameterless checkout reads it through
     * toPaymentMethodOrNull, and isCheckoutButtonEnabled is derived from it.
     */
    val currentPaymentMethod = MutableLiveData<LoadingState<PaymentMethodResponse>>()
    /**
     * fetchPaymentMethods posts the whole saved list here, including the selected card.
     * deleteSelectedPaymentMethod filters this list to choose a replacement card.
     */
    val unselectedPaymentMethods =
        MutableLiveData<LoadingState<List<PaymentMethodResponse>>>()
    /**
     * The source of the order passed to checkout and of the invoice's payment client secret used
     * for Stripe.
     */
    val fullCart = MutableLiveData<LoadingState<FullCartResponse>>()
    /**
     * applyCredit reads the credit balance from here; it falls back to 0.0 while this is not
     * Loaded.
     */
    val invoice = MutableLiveData<LoadingState<Invoice>>()
    /**
     * applyGift reads the gift balance from here through currencyBalance().
     */
    val gift = MutableLiveData<LoadingState<StoredCurrencyUsage>>()
    /**
     * Holds the applied dollar amount or an input error. Failed(ErrorMessage.empty) is used to
     * clear an earlier error before a new request.
     */
    val creditApplied = MutableLiveData<LoadingState<Double>>()
    val giftApplied = MutableLiveData<LoadingState<Double>>()
    val couponApplied = MutableLiveData<LoadingState<Unit>>()
    /**
     * Coupon input feedback. Loaded("") clears a previous message, and a rejected code is reported
     * here instead of in checkoutStatus.
     */
    val couponValidation = MutableLiveData<LoadingState<String>>()
    /**
     * The outcome of placing an order. It also receives network failures from the credit, gift and
     * coupon requests.
     */
    val checkoutStatus = MutableLiveData<LoadingState<CheckoutResponse>>()
    val selectedCardDeleted = MutableLiveData<LoadingState<Long>>()
    /**
     * Params the screen hands to Stripe. Once this is published, isCheckingOut stays true until
     * handleStripeResponse runs.
     */
    val confirmPaymentIntent = MutableLiveData<LoadingState<ConfirmPaymentIntentParams>>()
    val confirmSetupIntent = MutableLiveData<LoadingState<ConfirmSetupIntentParams>>()
    private val _addCardResponse = MutableLiveData<LoadingState<Unit>>()

    /**
     * Starts false and changes only after the Google Pay readiness check in init completes.
     */
    private val _isAbleToUseGooglePay = MutableLiveData<Boolean>(false)
    val isAbleToUseGooglePay: LiveData<Boolean> = _isAbleToUseGooglePay

    var contactInfo = Bundle()
    /**
     * Only this class can set it. It is true from the start of checkout until a success or failure
     * is published.
     */
    var isCheckingOut = false
        private set

    /**
     * Stores the chosen payment method. fetchPaymentMethods matches its providerId against the
     * saved cards, and a match overrides the default choice.
     */
    private val selectedPaymentMethodPersistence = PaymentPersistence(application)

    /**
     * LiveData map recomputes whenever currentPaymentMethod changes, but only while this result
     * has an active observer.
     */
    val isCheckoutButtonEnabled: LiveData<Boolean> =
        currentPaymentMethod.map(CheckoutViewModelIsCheckoutButtonEnabledClosure)

    /**
     * Builds the Google Pay readiness request by parsing the JSON that GooglePayHelpers produces.
     */
    private fun createIsReadyToPayRequest(): IsReadyToPayRequest {
        val request =
            IsReadyToPayRequest.fromJson(GooglePayHelpers.readyToPayRequestJson().toString())
        return request
    }

    /**
     * Injection must come first, because every method below uses the injected repositories.
     */
    init {
        Injector.netComponent.inject(this)
        viewModelScope.launch(Dispatchers.IO) {
            // Readiness is checked against the production Google Pay environment.
            val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()
            // Bridges the Play Services Task callback into a suspend call. The coroutine waits
            // until the completion listener, which receives the continuation, resumes it.
            val isReadyToPay = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
                Wallet.getPaymentsClient(
                    application,
                    walletOptions
                )
                    .isReadyToPay(createIsReadyToPayRequest())
                    .addOnCompleteListener(CheckoutViewModelCanUseGooglePlayClosure1x1x1(cancellableContinuation))
            }
            // postValue is used because this coroutine runs on the IO dispatcher.
            _isAbleToUseGooglePay.postValue(isReadyToPay)
        }
    }

    /**
     * Loading is set synchronously before the launch, so observers see it at once. The coroutine
     * runs on viewModelScope's main dispatcher, which is why plain value assignment is allowed.
     */
    fun fetchCurrentUser() {
        userData.value = Loading(requestInitiatorId)
        viewModelScope.launch {
            when (val result = userRepository.getUser()) {
                is Success -> {
                    // Handle LiveData's data on the main thread
                    userData.value = Loaded(result.value, requestInitiatorId)
                }

                is Failure -> {
                    // The failure reason's string form becomes the message shown to the user.
                    userData.value = Failed(
                        ErrorMessage(
                            result.reason.toString(),
                            CheckoutViewModelFetchCurrentUserClosure1x1
                        ),
                        requestInitiatorId
                    )
                }
            }
        }
    }

    /**
     * Picks the selected card in priority order: a persisted providerId found in the saved list,
     * then the repository's current selection, then the first saved card. Example: with no current
     * selection, saved cards [A, B] and B persisted, it posts A and then B, so B ends up selected.
     */
    fun fetchPaymentMethods() {
        //add a default loading state.
        currentPaymentMethod.value = Loading(requestInitiatorId)
        // Read synchronously so a known selection is shown before the network list arrives.
        val selectedPaymentMethod = paymentRepository.getSelectedPaymentMethod()

        if(selectedPaymentMethod != null) {
            currentPaymentMethod.value = Loaded(selectedPaymentMethod, requestInitiatorId)
        }


        // Runs on IO, so every update in this block goes through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                //fetch the saved payment methods and select one of them
                val savedPaymentMethodList = paymentRepository.getPaymentMethods()

                if(selectedPaymentMethod != null) {
                    //do nothing, you already set loading value to selectedPaymentMethod
                } else if (savedPaymentMethodList.isNotEmpty()) {
                    // Picks the first saved card only when nothing was selected; the repository
                    // keeps this choice for later reads.
                    paymentRepository.setSelectedPaymentMethod(savedPaymentMethodList.first())
                    currentPaymentMethod.postValue(Loaded(savedPaymentMethodList.first(), requestInitiatorId))
                }

                //read the persisted selection
                val selectedPayment = selectedPaymentMethodPersistence.getSelectedPaymentState()

                // An empty providerId means no selection has been persisted.
                if(selectedPayment.providerId.isNotEmpty()) {
                    //find the persisted provider id among the saved payment methods. If it exists, select that instead.
                    val foundSelectedPaymentMethod =
                        savedPaymentMethodList.firstOrNull { it.providerId == selectedPayment.providerId }

                    // If the persisted card is no longer among the saved cards, the earlier choice
                    // stays in place.
                    if(foundSelectedPaymentMethod != null) {
                        paymentRepository.setSelectedPaymentMethod(foundSelectedPaymentMethod)
                        currentPaymentMethod.postValue(Loaded(foundSelectedPaymentMethod, requestInitiatorId))
                    }
                }

                //post results to unselectedPaymentMethods, inform of extra payment methods available
                unselectedPaymentMethods.postValue(Loaded(savedPaymentMethodList, requestInitiatorId))
            }
            catch (e: Exception) {
                // Any exception posts an empty list. If nothing was selected earlier,
                // currentPaymentMethod stays Loading.
                unselectedPaymentMethods.postValue(Loaded(emptyList(), requestInitiatorId))
            }
        }
    }

    /**
     * Publishes the cart, its invoice and its gift usage together from a single response, so
     * balances and order data stay consistent with each other.
     */
    fun fetchFullCart(dropoffId: Int) {
        fullCart.value = Loading(requestInitiatorId)
        viewModelScope.launch {
            when (val result = checkoutRepository.getFullCart(dropoffId, false)) {
                is Success -> {
                    fullCart.value =
                        Loaded(result.value, requestInitiatorId)

                    // Handle LiveData's data on the main thread
                    invoice.value =
                        Loaded(result.value.invoice, requestInitiatorId)
                    gift.value =
                        Loaded(
                            result.value.invoice.storedCurrencyUsage,
                            requestInitiatorId
                        )
                    // The payment method section is hidden when the order is free.
                    _paymentMethodVisibility.postValue(!result.value.invoice.order.isFreeOrder())
                }

                is Failure -> {
                    fullCart.value =
                        Failed(
                            ErrorMessage(
                                result.reason.toString(),
                                action = CheckoutViewModelFetchFullCartClosure1x1
                            ),
                            requestInitiatorId
                        )
                }
            }
        }
    }

    /**
     * Checks the typed credit before sending it. A non-number fails with enter_amount. An amount
     * above the invoice credit balance fails with high_amount. Example: with a balance of 10.0,
     * typing 12.5 fails with "$" plus the formatted 10.0, while typing 10 passes because only a
     * strictly larger amount is rejected.
     */
    fun applyCredit(value: String, dropoffId: Int) {
        val creditValue = value.trimCredit().toDoubleOrNull()

        //calculate data
        val balance = (invoice.value as? Loaded)?.payload?.credit?.balance ?: 0.0

        when {
            //non number
            creditValue == null -> creditApplied.value =
                Failed(
                    ErrorMessage(
                        getApplication<Application>().getString(R.string.enter_amount),
                        action = CheckoutViewModelApplyCreditClosure
                    ),
                    requestInitiatorId
                )

            //high error
            creditValue > balance -> creditApplied.value =
                Failed(
                    ErrorMessage(
                        getApplication<Application>().getString(
                            R.string.high_amount,
                            "$${balance.asUsCurrencyString()}"
                        ), action = CheckoutViewModelApplyCreditClosure2
                    ), requestInitiatorId
                )
            else -> {
                //reset state
                creditApplied.value =
                    Failed(ErrorMessage.empty, requestInitiatorId)
                applyCredit(creditValue, dropoffId)
            }
        }
    }

    /**
     * Takes one of three routes. If the stored profile has a first name, last name and phone
     * number, it places the order directly. If instead the entered form has all three, it saves
     * them to the user first. Otherwise it asks for contact info. A missing loaded user fails at
     * once.
     */
    fun checkout(
        checkoutInfo: CheckoutUserInfo
    ) {
        this.isCheckingOut = true
        checkoutStatus.value = Loading(requestInitiatorId)

        // This is null unless userData holds a loaded user.
        val user = userData
            .toCheckoutUserInfoOrNull()

        if(user == null) {
            checkoutStatus.value =
                Failed(
                    ErrorMessage(
                        getApplication<Application>().getString(R.string.place_order_user_info_error),
                        action = CheckoutViewModelCheckoutUserInfoClosure1x1
                    ),
                    requestInitiatorId
                )
            isCheckingOut = false
            return
        } else if(user.firstName.isNotBlank() && user.lastName.isNotBlank() && user.phoneNumber.isNotBlank()) {
            checkout()
            return
        } else if (checkoutInfo.firstName.isNotBlank() && checkoutInfo.lastName.isNotBlank() && checkoutInfo.phoneNumber.isNotBlank()) {
            //fetch the user and fill in the entered contact info
            viewModelScope.launch {
                // Fetches the user again so the update is built from the server copy, with the
                // entered fields written over it.
                when(val result = userRepository.getUser()) {
                    is Success -> {
                        //update the user model
                        val user = result.value.toUser()
                        user.firstName = checkoutInfo.firstName
                        user.lastName = checkoutInfo.lastName
                        user.phone = checkoutInfo.phoneNumber
                        // save the entered contact info before placing the order
                        if (runCatching { userRepository.updateUser(user).isSuccessful }.getOrDefault(false)) {
                            viewModelScope.launch(block = CheckoutViewModelCheckoutClosure1x1(this@CheckoutViewModel))
                        } else failCheckout(getApplication<Application>().getString(R.string.place_order_user_info_error))
                    }

                    else -> { //failed to update user model
                        failCheckout(getApplication<Application>().getString(R.string.place_order_user_info_error))
                    }
                }
            }
        } else {
            // Neither the stored profile nor the form has all three fields.
            isCheckingOut = false
            checkoutStatus.value = Failed(
                ErrorMessage(
                    getApplication<Application>().getString(R.string.add_contact_info),
                    action = CheckoutViewModelCheckoutClosure2
                ),
                requestInitiatorId
            )
            return
        }
    }

    /**
     * Requires a Loaded cart and a Loaded payment method; each missing one publishes its own
     * message and clears isCheckingOut. The payment method is required even when the order turns
     * out to be free, because it is checked before the free branch.
     */
    internal fun checkout() {
        val orderValue = this.fullCart
            .toOrderOrNull()

        if (orderValue == null) {
            checkoutStatus.value =
                Failed(
                    ErrorMessage(
                        getApplication<Application>().getString(R.string.place_order_info_error),
                        action = CheckoutViewModelCheckoutOrderClosure1x1
                    ),
                    requestInitiatorId
                )
            isCheckingOut = false
            return
        }
        val paymentVal = this
            .currentPaymentMethod
            .toPaymentMethodOrNull()

        if(paymentVal == null) {
            checkoutStatus.value =
                Failed(
                    ErrorMessage(
                        getApplication<Application>().getString(R.string.no_payment_selected),
                        action = CheckoutViewModelCheckoutPaymentMethodClosure1x1
                    ),
                    requestInitiatorId
                )
            isCheckingOut = false
            return
        }

        //check out a free order.
                //place free order exists as separate call from other orders.
                if (orderValue.isFreeOrder()) {
            viewModelScope.launch {
                when (val result = checkoutRepository.validateOrder(orderValue)) {
                    is Success -> {
                        // When validation says the order cannot be processed, its error reason is
                        // shown, or place_order_info_error when it has none.
                        if (result.value.isProcessable) {
                            when (val response = checkoutRepository.placeFreeOrder(order = orderValue)) {
                                is Success -> {
                                    // The success result is built locally from an empty list and
                                    // the cart's orderId.
                                    this@CheckoutViewModel.checkoutStatus.value =
                                        Loaded(
                                            CheckoutResponse(
                                                emptyList(),
                                                orderValue.orderId
                                            ), requestInitiatorId
                                        )
                                    isCheckingOut = false
                                }

                                is Failure -> {
                                    this@CheckoutViewModel.checkoutStatus.value =
                                        Failed(
                                            ErrorMessage(
                                                response.reason.toString(),
                                                CheckoutViewModelCheckoutClosure3x1
                                            ), requestInitiatorId
                                        )
                                    isCheckingOut = false
                                }
                            }
                        } else failCheckout(result.value.error?.reason
                            ?: getApplication<Application>().getString(R.string.place_order_info_error))
                    }

                    is Failure -> {
                        checkoutStatus.value = Failed(
                            ErrorMessage(
                                result.reason.toString(),
                                action = CheckoutViewModelCheckoutClosure3x2
                            ), requestInitiatorId
                        )
                        isCheckingOut = false
                    }
                }
            }
        }
        //place a non-free order.
        else {

            // Paid orders are validated and then handed to Stripe. This method ends by publishing
            // confirmPaymentIntent, and the order's result comes later through
            // handleStripeResponse.
            viewModelScope.launch {
                when (val orderUpdateResponse = checkoutRepository.validateOrder(orderValue)) {
                    is Success -> {
                        //confirm the payment intent with the payment client secret of the cart's invoice.
                        if (orderUpdateResponse.value.isProcessable) {

                            (this@CheckoutViewModel
                                .fullCart
                                .value as? Loaded)
                                ?.payload
                                ?.invoice
                                ?.paymentClientSecret
                                ?.let {
                                    this@CheckoutViewModel
                                        .confirmPaymentIntent.value =
                                        Loaded(
                                            ConfirmPaymentIntentParams
                                                .createWithPaymentMethodId(
                                                    paymentVal.providerId,
                                                    clientSecret = it
                                                ), requestInitiatorId
                                        )
                                } ?: failCheckout(getApplication<Application>().getString(R.string.place_order_info_error))
                        } else {
                            //the order is not processable, report its error if there is one
                            orderUpdateResponse.value.error?.let {
                                checkoutStatus.value =
                                    Failed(
                                        ErrorMessage(
                                            it.reason,
                                            action = CheckoutViewModelCheckoutClosure4x2x1
                                        ), requestInitiatorId
                                    )
                                this@CheckoutViewModel.isCheckingOut = false
                            } ?: failCheckout(getApplication<Application>().getString(R.string.place_order_info_error))
                        }
                    }

                    is Failure -> {
                        checkoutStatus.value = Failed(
                            ErrorMessage(
                                orderUpdateResponse.reason.toString(),
                                action = CheckoutViewModelCheckoutClosure4x3
                            ), requestInitiatorId
                        )
                        isCheckingOut = false
                    }
                }
            }
        }
    }

    /**
     * Publishes a failure with no action and clears isCheckingOut, so the order can be tried
     * again.
     */
    private fun failCheckout(message: String) {
        checkoutStatus.value = Failed(ErrorMessage(message), requestInitiatorId)
        isCheckingOut = false
    }

    /**
     * Maps the Stripe result to checkoutStatus. Succeeded and RequiresCapture count as success and
     * report the cart's orderId. RequiresPaymentMethod or a null status reports a failure with an
     * action. Any other status goes through failCheckout.
     */
    fun handleStripeResponse(status: StripeIntent.Status?) {
        when {
            status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.RequiresCapture -> {
                val orderValue = this.fullCart
                    .toOrderOrNull()
                if (orderValue != null) {
                    this.checkoutStatus.value =
                        Loaded(
                            CheckoutResponse(
                                emptyList(),
                                orderValue.orderId
                            ), requestInitiatorId
                        )
                } else failCheckout(getApplication<Application>().getString(R.string.place_order_info_error))
            }

            status == StripeIntent.Status.RequiresPaymentMethod || status == null -> {
                checkoutStatus.value =
                    Failed(
                        ErrorMessage(
                            "Unable to process payment method",
                            action = CheckoutViewModelHandleStripeResponseClosure2
                        ), requestInitiatorId
                    )
            }

            else -> failCheckout("Unable to process payment method")
        }
        // Runs after every branch, so no Stripe result leaves checkout marked as in progress.
        isCheckingOut = false
    }

    /**
     * Receives an amount applyCredit has already checked. On success it reloads the cart so the
     * invoice and balance reflect the credit.
     */
    private fun applyCredit(
        creditAmount: Double,
        dropoffId: Int
    ) {
        val applyCreditRequest =
            ApplyCreditRequest(
                creditAmount = creditAmount
            )
        val params =
            ApplyCreditParams(dropoffId, applyCreditRequest)

        // Starts a user refresh alongside the credit request.
        fetchCurrentUser()
        viewModelScope.launch {
            when (val result = checkoutRepository.applyCreditV2(params)) {
                is Success -> {
                    creditApplied.value = Loaded(
                        creditAmount,
                        requestInitiatorId
                    )
                    fetchFullCart(dropoffId)
                }

                is Failure -> checkoutStatus.value =
                    Failed(
                        ErrorMessage(
                            result.reason.toString(),
                            CheckoutViewModelApplyCreditClosure3x1
                        ), requestInitiatorId
                    )
            }
        }
    }

    /**
     * A blank amount removes the gift by sending 0 cents. Otherwise the amount is parsed, checked
     * against the gift balance and sent in cents. On success the cart is reloaded.
     */
    fun applyGift(giftAmount: String, dropoffId: Int) {

        if(giftAmount.isBlank()) {
            val applyGiftRequest = ApplyGiftRequest(
                StoredCurrencyAmount = 0
            )
            val applyGiftParams = ApplyGiftParams(dropoffId, applyGiftRequest)

            fetchCurrentUser()
            viewModelScope.launch {
                when (val applyGiftResponse = checkoutRepository.applyGift(applyGiftParams)) {
                    is Success -> {
                        giftApplied.value =
                            Loaded(
                                0.0,
                                requestInitiatorId
                            )
                        fetchFullCart(dropoffId)
                    }

                    is Failure -> {
                        checkoutStatus.value =
                            Failed(
                                ErrorMessage(
                                    applyGiftResponse.reason.toString(),
                                    CheckoutViewModelApplyGiftClosure1x1
                                ), requestInitiatorId
                            )
                    }
                }
            }
        } else {
            val giftVal = giftAmount.trimCredit().toDoubleOrNull()

            // The balance falls back to 0.0 while gift is not Loaded, so any positive amount is
            // then rejected as too high.
            val balance =
                (gift
                    .value as? Loaded)
                    ?.payload
                    ?.currencyBalance() ?: 0.0

            when {
                giftVal == null -> {
                    giftApplied.value = Failed(
                        ErrorMessage(
                            action = CheckoutViewModelApplyGiftClosure2,
                            message = getApplication<Application>().getString(R.string.enter_amount)
                        ),
                        requestInitiatorId
                    )
                }
                giftVal > balance -> //gift value must not exceed the balance.
                    giftApplied.value =
                        Failed(
                            ErrorMessage(
                                action = CheckoutViewModelApplyGiftClosure3,
                                message = getApplication<Application>().getString(
                                    R.string.high_amount,
                                    "$${balance.asUsCurrencyString()}"
                                )
                            ), requestInitiatorId
                        )
                else -> {
                    //reset state
                    giftApplied.value =
                        Failed(ErrorMessage.empty, requestInitiatorId)

                    // Rounds instead of truncating. 0.29 * 100 evaluates to 28.999999999999996,
                    // which toInt alone would turn into 28; Math.round gives 29. The Long result
                    // is narrowed to Int.
                    val numStoredCents = Math.round(giftVal * 100).toInt()
                    val applyGiftRequest = ApplyGiftRequest(
                        StoredCurrencyAmount = numStoredCents
                    )
                    val applyGiftParams = ApplyGiftParams(dropoffId, applyGiftRequest)

                    viewModelScope.launch {
                        when (val applyGiftResponse = checkoutRepository.applyGift(applyGiftParams)) {
                            is Success -> {
                                // Reports the dollar amount the user typed, not the cents that
                                // were sent.
                                giftApplied.value =
                                    Loaded(
                                        giftVal,
                                        requestInitiatorId
                                    )
                                fetchFullCart(dropoffId)
                            }

                            is Failure -> {
                                checkoutStatus.value =
                                    Failed(
                                        ErrorMessage(
                                            applyGiftResponse.reason.toString(),
                                            CheckoutViewModelApplyGiftClosure4x1x1
                                        ), requestInitiatorId
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * allowEmptyString lets removeCoupon send an empty code, which the blank check would otherwise
     * reject.
     */
    fun applyCoupon(couponCode: String, dropoffId: Int, allowEmptyString: Boolean = false) {
        if(couponCode.isBlank() && !allowEmptyString) {
            couponValidation
                .value =
                    Failed(
                        ErrorMessage(
                            getApplication<Application>().getString(R.string.enter_coupon_code),
                            action = CheckoutViewModelApplyCouponClosure
                        ), requestInitiatorId
                    )
            return
        }

        val couponRequest = ApplyCouponRequestV2(
            couponCode = couponCode,
        )
        val params = ApplyCouponParams(dropoffId, couponRequest)

        fetchCurrentUser()
        couponApplied.value = Loading(requestInitiatorId)
        viewModelScope.launch {
            when (val couponResponse = checkoutRepository.applyCouponV2(params)) {
                is Success -> {
                    couponResponse.value
                    couponApplied.value = Loaded(
                        Unit,
                        requestInitiatorId
                    )

                    //reset coupon validation
                    couponValidation.value =
                        Loaded("", requestInitiatorId)
                    fetchFullCart(dropoffId)
                }

                is Failure -> {
                    // A failure whose reason prints as "400" is shown as an invalid coupon under
                    // the input field. Every other failure goes to checkoutStatus.
                    if (couponResponse.reason.toString() == "400") {
                        couponValidation.value =
                            Failed(
                                ErrorMessage(
                                    getApplication<Application>()
                                        .getString(R.string.coupon_code_not_value),
                                    CheckoutViewModelApplyCouponClosure2x1
                                ), requestInitiatorId
                            )
                    } else {
                        checkoutStatus.value =
                            Failed(
                                ErrorMessage(
                                    couponResponse.reason.toString(),
                                    CheckoutViewModelApplyCouponClosure2x2
                                ), requestInitiatorId
                            )
                    }
                }
            }
        }

    }

    /**
     * Persists the choice first, so the fetch that follows finds its providerId and selects that
     * card.
     */
    fun selectPaymentMethod(paymentMethodState: PaymentMethodState) {
        //persist the selected payment method
        selectedPaymentMethodPersistence.setPaymentMethodState(paymentMethodState)
        //restart payment method fetching process
        fetchPaymentMethods()
    }

    /**
     * Long.MIN_VALUE means no card, and the call does nothing. Both LiveData fields go to Loading
     * until the delete resolves.
     */
    fun deleteSelectedPaymentMethod(id: Long) {
        if(id != Long.MIN_VALUE) {
            selectedCardDeleted.value = Loading(requestInitiatorId)
            currentPaymentMethod.value = Loading(requestInitiatorId)
            viewModelScope.launch {
                try {
                    val response = paymentRepository.deletePaymentMethod(id)
                    // A non-success response is turned into an exception so it takes the same
                    // catch path as a network error.
                    if (!response.isSuccessful) throw HttpException(response)

                    //wait before publishing the deletion
                    delay(2000L)

                    selectedCardDeleted.value = Loaded(id, requestInitiatorId)

                    //select the first of the remaining cards
                    val remainingCards = unselectedPaymentMethods.value
                    if(remainingCards is Loaded) {

                        val cards = remainingCards.payload.filter {
                            it.id != id
                        }

                        cards.firstOrNull()?.let {
                            selectedPaymentMethodPersistence.setPaymentMethodState(
                                PaymentMethodState(
                                    id = it.id,
                                    providerId = it.providerId)
                            )
                            paymentRepository.setSelectedPaymentMethod(it)
                            currentPaymentMethod.value =
                                Loaded(it, requestInitiatorId)
                        } ?: paymentRepository.setSelectedPaymentMethod(null)

                        unselectedPaymentMethods.value = Loaded(cards, requestInitiatorId)
                    }
                }
                catch (e: java.lang.Exception) {
                    CrashWrapper.logException(e)
                    selectedCardDeleted.value = Failed(ErrorMessage(e.message ?: ""), requestInitiatorId)
                    fetchPaymentMethods()
                }
            }
        }
    }

    val addCardResponse: LiveData<LoadingState<Unit>> = _addCardResponse

    /**
     * Gets a setup intent client secret from the backend and publishes params for the screen to
     * confirm with Stripe. After four seconds it reports the card as added and reloads the payment
     * methods. If the secret is null, nothing else is published and addCardResponse stays Loading.
     */
    fun confirmSetupIntent(paymentMethodId: String) {
        _addCardResponse.value = Loading(requestInitiatorId)
        viewModelScope.launch {
            try {
                val intentResponse = paymentRepository.addNewCard()
                val clientSecret = intentResponse.clientSecret
                if(clientSecret != null) {
                    val setupIntent =
                       ConfirmSetupIntentParams.create(paymentMethodId, clientSecret)
                    confirmSetupIntent.value = Loaded(setupIntent, requestInitiatorId)

                    //wait before reporting the card as added
                    delay(4000L)
                    _addCardResponse.value = Loaded(Unit, requestInitiatorId)

                    //restart card fetch
                    fetchPaymentMethods()
                }
            }
            catch (e: Exception) {
                _addCardResponse.value = Failed(ErrorMessage.empty, requestInitiatorId)
                CrashWrapper.logException(e)
            }
        }
    }


    /**
     * Sends an empty code with allowEmptyString, so applyCoupon skips its blank-code check.
     */
    fun removeCoupon(dropOffId: Int) {
        applyCoupon("", dropOffId, true)
    }

    /**
     * Starts visible; fetchFullCart hides it for free orders.
     */
    private val _paymentMethodVisibility = MutableLiveData<Boolean>(true)
    val paymentMethodVisibility: LiveData<Boolean> = _paymentMethodVisibility

    /**
     * Persisted selection. fetchPaymentMethods matches stored cards by providerId only, so id is
     * not used for lookup there.
     */
    class PaymentMethodState(var id: Long, var providerId: String)

}
