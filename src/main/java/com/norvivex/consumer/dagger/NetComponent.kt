/*
 * Declares the Dagger component built from NetModule. Its members-injection methods fill the
 * @Inject fields and methods of activities, fragments and view models that are handed to them.
 * Callers reach the component through Injector and call the overload that matches the object's
 * type. Fields injected this way stay unset until that call has run.
 */
package com.norvivex.consumer.dagger

import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.FoodsbyFragment
import com.norvivex.consumer.ui.LaunchActivity
import com.norvivex.consumer.ui.auth.ChangePasswordViewModel
import com.norvivex.consumer.ui.auth.LoginViewModel
import com.norvivex.consumer.ui.auth.ResetPasswordActivity
import com.norvivex.consumer.ui.auth.ResetPasswordViewModel
import com.norvivex.consumer.ui.auth.SignUpActivity
import com.norvivex.consumer.ui.auth.SignUpViewModel
import com.norvivex.consumer.ui.auth.TeamsViewModel
import com.norvivex.consumer.ui.auth.changeEmail.ChangeEmailViewModel
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordViewModel
import com.norvivex.consumer.ui.cart.CartFragment
import com.norvivex.consumer.ui.cart.CartViewModel
import com.norvivex.consumer.ui.checkout.CheckoutViewModel
import com.norvivex.consumer.ui.delivery.DeliveryFragment
import com.norvivex.consumer.ui.delivery.DeliveryViewModel
import com.norvivex.consumer.ui.location.LocationDetailsViewModel
import com.norvivex.consumer.ui.location.LocationSelectionActivity
import com.norvivex.consumer.ui.location.LocationSelectionViewModel
import com.norvivex.consumer.ui.location.LocationViewModel
import com.norvivex.consumer.ui.main.ActivityProfileViewModel
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.MainActivityViewModel
import com.norvivex.consumer.ui.main.MainProfileFragment
import com.norvivex.consumer.ui.main.MainProfileViewModel
import com.norvivex.consumer.ui.main.referral.ReferACoworkerActivity
import com.norvivex.consumer.ui.main.referral.ReferralCodeViewModel
import com.norvivex.consumer.ui.main.subscriptions.SubscriptionsViewModel
import com.norvivex.consumer.ui.menu.MenuItemNavViewModel
import com.norvivex.consumer.ui.menu.MenuViewModel
import com.norvivex.consumer.ui.order.OrderStatusFragment
import com.norvivex.consumer.ui.order.OrderStatusViewModel
import com.norvivex.consumer.ui.order.orderHistory.OrderHistoryViewModel
import com.norvivex.consumer.ui.payment.ManagePaymentCardsViewModel
import com.norvivex.consumer.ui.teams.ManageTeamActivity
import com.norvivex.consumer.ui.teams.ManageTeamsViewModel
import com.norvivex.consumer.ui.teams.ShareTeamsActivity
import com.norvivex.consumer.viewmodel.GiftCardViewModel
import com.norvivex.consumer.viewmodel.UserViewModel

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NetModule::class])
interface NetComponent {

    /**
     * Dagger picks members to inject by the declared parameter type. Passing a subclass to this
     * overload therefore fills only the fields declared on FoodsbyActivity and its supertypes, not
     * fields the subclass adds.
     */
    fun inject(foodsbyActivity: FoodsbyActivity)
    fun inject(foodsbyFragment: FoodsbyFragment)
    fun inject(launchActivity: LaunchActivity)
    fun inject(changePasswordViewModel: ChangePasswordViewModel)
    fun inject(loginViewModel: LoginViewModel)
    fun inject(resetPasswordActivity: ResetPasswordActivity)
    fun inject(resetPasswordViewModel: ResetPasswordViewModel)
    fun inject(signUpActivity: SignUpActivity)
    fun inject(signUpViewModel: SignUpViewModel)
    fun inject(teamsViewModel: TeamsViewModel)
    fun inject(changeEmailViewModel: ChangeEmailViewModel)
    fun inject(forgotPasswordViewModel: ForgotPasswordViewModel)
    fun inject(cartFragment: CartFragment)
    fun inject(cartViewModel: CartViewModel)
    fun inject(checkoutViewModel: CheckoutViewModel)
    fun inject(deliveryFragment: DeliveryFragment)
    fun inject(deliveryViewModel: DeliveryViewModel)
    fun inject(locationDetailsViewModel: LocationDetailsViewModel)
    fun inject(locationSelectionActivity: LocationSelectionActivity)
    fun inject(locationSelectionViewModel: LocationSelectionViewModel)
    fun inject(locationViewModel: LocationViewModel)
    fun inject(activityProfileViewModel: ActivityProfileViewModel)
    fun inject(mainActivity: MainActivity)
    fun inject(mainActivityViewModel: MainActivityViewModel)
    fun inject(mainProfileFragment: MainProfileFragment)
    fun inject(mainProfileViewModel: MainProfileViewModel)
    fun inject(referACoworkerActivity: ReferACoworkerActivity)
    fun inject(referralCodeViewModel: ReferralCodeViewModel)
    fun inject(subscriptionsViewModel: SubscriptionsViewModel)
    /**
     * Only the parameter type selects the overload; Dagger ignores parameter names, so this name
     * need not match the class name.
     */
    fun inject(menuItemNavigationViewModel: MenuItemNavViewModel)
    fun inject(menuViewModel: MenuViewModel)
    fun inject(orderStatusFragment: OrderStatusFragment)
    fun inject(orderStatusViewModel: OrderStatusViewModel)
    fun inject(orderHistoryViewModel: OrderHistoryViewModel)
    fun inject(managePaymentCardsViewModel: ManagePaymentCardsViewModel)
    fun inject(manageTeamActivity: ManageTeamActivity)
    fun inject(manageTeamsViewModel: ManageTeamsViewModel)
    fun inject(shareTeamsActivity: ShareTeamsActivity)
    fun inject(giftCardViewModel: GiftCardViewModel)
    /**
     * Each new class that needs field injection requires a new overload here. Dagger generates the
     * implementation at compile time and fails the build if any field it must fill has no binding
     * in the graph.
     */
    fun inject(userViewModel: UserViewModel)
}
