/*
 * Binds the checkout screen's layout to typed view references, so callers use fields instead of
 * repeated findViewById calls. The inflate overloads create the view tree from
 * R.layout.fragment_checkout and pass its root to bind. bind looks up every required child by ID,
 * in a fixed order, and stops at the first one that is absent. It then builds the binding through
 * the private constructor, which only stores the references. Once an instance exists, every field
 * holds a view that bind found, and no field is reassigned, because all of them are final.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder of the checkout layout's views. Instances come only from bind, directly or
 * through inflate, because the constructor is private. Each public field therefore holds a
 * non-null view from the tree rooted at getRoot(). The binding does not create or change views
 * after construction; callers read the fields and work on the views themselves.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot(). bind casts the root it is given to
     * ConstraintLayout, so a layout whose root is another type fails with ClassCastException
     * before any instance exists. This is the same object as checkoutLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every other view field, this one is filled from the view that bind found under its
     * matching R.id. A field can never be null here, because bind throws instead of building a
     * binding when a lookup fails.
     */
    @NonNull
    public final TextView ContactInfoLabelCheckout;

    /**
     * Typed as plain View, not a subclass, so callers get only the base View API for this divider.
     * totalItemsSeparatorCheckout is typed the same way.
     */
    @NonNull
    public final View DividerCheckout;

    @NonNull
    public final TextView PaymentMethodsLabelCheckout;

    @NonNull
    public final TextView addCouponLabelCheckout;

    @NonNull
    public final TextView addLabelCheckout;

    @NonNull
    public final TextView addPaymentLabelAddPayment;

    @NonNull
    public final TextView applyCouponCheckout;

    @NonNull
    public final TextView applyUpdateCreditCheckout;

    @NonNull
    public final TextView applyUpdateGiftCheckout;

    @NonNull
    public final TextView cardHolderNameCheckout;

    @NonNull
    public final TextView cardHolderPhoneNumberCheckout;

    @NonNull
    public final TextView changeLabelCheckout;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout checkoutLayout;

    @NonNull
    public final ProgressBar checkoutProgressBar;

    /**
     * The contact-info fields come in pairs, a TextInputEditText and a TextInputLayout. Each
     * member of a pair is looked up by its own ID and stored separately. Code that reads text uses
     * the edit-text field, while code that sets hints or errors on the surrounding layout uses the
     * InputLayout field.
     */
    @NonNull
    public final TextInputEditText contactInfoFirstName;

    @NonNull
    public final TextInputLayout contactInfoFirstNameInputLayout;

    @NonNull
    public final TextInputEditText contactInfoLastName;

    @NonNull
    public final TextInputLayout contactInfoLastNameInputLayout;

    @NonNull
    public final TextInputEditText contactInfoPhoneNumber;

    @NonNull
    public final TextInputLayout contactInfoPhoneNumberInputLayout;

    @NonNull
    public final ConstraintLayout continueCheckoutLayout;

    @NonNull
    public final ImageView costSummaryInfo;

    /**
     * Coupon, credit and gift entry each use the same edit-text and input-layout pair, with
     * separate IDs for each member.
     */
    @NonNull
    public final TextInputEditText couponEditTextCheckout;

    @NonNull
    public final TextInputLayout couponTextInputCheckout;

    @NonNull
    public final TextView creditAmountLabelCheckout;

    @NonNull
    public final ImageView creditCardBackIconCheckout;

    @NonNull
    public final TextInputEditText creditEditTextCheckout;

    @NonNull
    public final TextInputLayout creditTextInputCheckout;

    @NonNull
    public final ConstraintLayout currentPaymentMethod;

    /**
     * A ConstraintLayout Barrier. Its position follows the views it references in the layout, so
     * it is held here like any other child but carries no content of its own.
     */
    @NonNull
    public final Barrier currentPaymentMethodBarrier;

    @NonNull
    public final TextView deliveryFeeLabelCheckout;

    @NonNull
    public final TextView deliveryFeeValueCheckout;

    @NonNull
    public final TextView discountLabelCheckout;

    @NonNull
    public final TextView discountValueCheckout;

    @NonNull
    public final TextView giftAmountLabelCheckout;

    @NonNull
    public final TextInputEditText giftEditTextCheckout;

    @NonNull
    public final TextInputLayout giftTextInputCheckout;

    /**
     * Not a View but a nested binding of type GooglepayButtonBinding. bind wraps the view found
     * under R.id.google_pay_button in it, so callers reach that sub-layout's views through this
     * object.
     */
    @NonNull
    public final GooglepayButtonBinding googlePayButton;

    @NonNull
    public final TextView lastFourCreditCardNumberCheckout;

    @NonNull
    public final TextView paymentMethodCovered;

    @NonNull
    public final TextView placeOrderButtonTextCheckout;

    @NonNull
    public final TextView removeCouponCheckout;

    @NonNull
    public final TextView subtotalLabelCheckout;

    @NonNull
    public final TextView subtotalValueCheckout;

    @NonNull
    public final View totalItemsSeparatorCheckout;

    @NonNull
    public final TextView totalPriceValueCheckout;

    /**
     * Private so that only bind can create instances. It stores each argument without checking it,
     * and relies on bind having already rejected missing views. Most parameters share the type
     * TextView, so a swapped argument order would still compile and would silently bind the wrong
     * views. The order here must match the call at the end of bind.
     */
    private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView ContactInfoLabelCheckout, @NonNull View DividerCheckout,
            @NonNull TextView PaymentMethodsLabelCheckout, @NonNull TextView addCouponLabelCheckout,
            @NonNull TextView addLabelCheckout, @NonNull TextView addPaymentLabelAddPayment,
            @NonNull TextView applyCouponCheckout, @NonNull TextView applyUpdateCreditCheckout,
            @NonNull TextView applyUpdateGiftCheckout, @NonNull TextView cardHolderNameCheckout,
            @NonNull TextView cardHolderPhoneNumberCheckout,
            @NonNull TextView changeLabelCheckout,
            @NonNull ConstraintLayout checkoutLayout,
            @NonNull ProgressBar checkoutProgressBar,
            @NonNull TextInputEditText contactInfoFirstName,
            @NonNull TextInputLayout contactInfoFirstNameInputLayout,
            @NonNull TextInputEditText contactInfoLastName,
            @NonNull TextInputLayout contactInfoLastNameInputLayout,
            @NonNull TextInputEditText contactInfoPhoneNumber,
            @NonNull TextInputLayout contactInfoPhoneNumberInputLayout,
            @NonNull ConstraintLayout continueCheckoutLayout,
            @NonNull ImageView costSummaryInfo,
            @NonNull TextInputEditText couponEditTextCheckout,
            @NonNull TextInputLayout couponTextInputCheckout,
            @NonNull TextView creditAmountLabelCheckout,
            @NonNull ImageView creditCardBackIconCheckout,
            @NonNull TextInputEditText creditEditTextCheckout,
            @NonNull TextInputLayout creditTextInputCheckout,
            @NonNull ConstraintLayout currentPaymentMethod,
            @NonNull Barrier currentPaymentMethodBarrier,
            @NonNull TextView deliveryFeeLabelCheckout, @NonNull TextView deliveryFeeValueCheckout,
            @NonNull TextView discountLabelCheckout, @NonNull TextView discountValueCheckout,
            @NonNull TextView giftAmountLabelCheckout,
            @NonNull TextInputEditText giftEditTextCheckout,
            @NonNull TextInputLayout giftTextInputCheckout,
            @NonNull GooglepayButtonBinding googlePayButton,
            @NonNull TextView lastFourCreditCardNumberCheckout,
            @NonNull TextView paymentMethodCovered,
            @NonNull TextView placeOrderButtonTextCheckout,
            @NonNull TextView removeCouponCheckout, @NonNull TextView subtotalLabelCheckout,
            @NonNull TextView subtotalValueCheckout, @NonNull View totalItemsSeparatorCheckout,
            @NonNull TextView totalPriceValueCheckout) {
        // Plain field assignments with no copying or validation. The object holds the same view
        // instances as the inflated tree.
        this.rootView = rootView;
        this.ContactInfoLabelCheckout = ContactInfoLabelCheckout;
        this.DividerCheckout = DividerCheckout;
        this.PaymentMethodsLabelCheckout = PaymentMethodsLabelCheckout;
        this.addCouponLabelCheckout = addCouponLabelCheckout;
        this.addLabelCheckout = addLabelCheckout;
        this.addPaymentLabelAddPayment = addPaymentLabelAddPayment;
        this.applyCouponCheckout = applyCouponCheckout;
        this.applyUpdateCreditCheckout = applyUpdateCreditCheckout;
        this.applyUpdateGiftCheckout = applyUpdateGiftCheckout;
        this.cardHolderNameCheckout = cardHolderNameCheckout;
        this.cardHolderPhoneNumberCheckout = cardHolderPhoneNumberCheckout;
        this.changeLabelCheckout = changeLabelCheckout;
        this.checkoutLayout = checkoutLayout;
        this.checkoutProgressBar = checkoutProgressBar;
        this.contactInfoFirstName = contactInfoFirstName;
        this.contactInfoFirstNameInputLayout = contactInfoFirstNameInputLayout;
        this.contactInfoLastName = contactInfoLastName;
        this.contactInfoLastNameInputLayout = contactInfoLastNameInputLayout;
        this.contactInfoPhoneNumber = contactInfoPhoneNumber;
        this.contactInfoPhoneNumberInputLayout = contactInfoPhoneNumberInputLayout;
        this.continueCheckoutLayout = continueCheckoutLayout;
        this.costSummaryInfo = costSummaryInfo;
        this.couponEditTextCheckout = couponEditTextCheckout;
        this.couponTextInputCheckout = couponTextInputCheckout;
        this.creditAmountLabelCheckout = creditAmountLabelCheckout;
        this.creditCardBackIconCheckout = creditCardBackIconCheckout;
        this.creditEditTextCheckout = creditEditTextCheckout;
        this.creditTextInputCheckout = creditTextInputCheckout;
        this.currentPaymentMethod = currentPaymentMethod;
        this.currentPaymentMethodBarrier = currentPaymentMethodBarrier;
        this.deliveryFeeLabelCheckout = deliveryFeeLabelCheckout;
        this.deliveryFeeValueCheckout = deliveryFeeValueCheckout;
        this.discountLabelCheckout = discountLabelCheckout;
        this.discountValueCheckout = discountValueCheckout;
        this.giftAmountLabelCheckout = giftAmountLabelCheckout;
        this.giftEditTextCheckout = giftEditTextCheckout;
        this.giftTextInputCheckout = giftTextInputCheckout;
        // Stores the nested binding object, not the raw view that bind found.
        this.googlePayButton = googlePayButton;
        this.lastFourCreditCardNumberCheckout = lastFourCreditCardNumberCheckout;
        this.paymentMethodCovered = paymentMethodCovered;
        this.placeOrderButtonTextCheckout = placeOrderButtonTextCheckout;
        this.removeCouponCheckout = removeCouponCheckout;
        this.subtotalLabelCheckout = subtotalLabelCheckout;
        this.subtotalValueCheckout = subtotalValueCheckout;
        this.totalItemsSeparatorCheckout = totalItemsSeparatorCheckout;
        this.totalPriceValueCheckout = totalPriceValueCheckout;
    }

    /**
     * Satisfies ViewBinding.getRoot(). It returns the stored root, which is what a fragment hands
     * back as its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
     * build LayoutParams for the root, so the root's layout_* attributes are not applied until
     * some container adds the view.
     */
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view. When it is false, parent only supplies LayoutParams for the inflated root.
     */
    @NonNull
    public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. With attachToRoot
        // true, LayoutInflater would return the parent rather than the inflated root, and bind
        // needs the layout's own root to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, after inflation has applied the parent's
            // LayoutParams to it.
            parent.addView(root);
        }
        // Delegates all lookups to bind, so both inflate overloads fail the same way when a
        // required view is missing.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated view, for example one that a fragment's framework
     * created. rootView must be a ConstraintLayout, and each listed ID must resolve beneath it. It
     * either returns a complete binding or throws; it never returns a partly filled one.
     */
    @NonNull
    public static FragmentCheckoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A labeled block stands in for repeated error handling. Each failed lookup breaks out
        // with id still holding the ID it just tried, and only the code after the block turns that
        // ID into an exception. Reaching the return inside the block means every lookup succeeded.
        missingId: {
            // id is assigned before each lookup, so on a break it names exactly the view that was
            // missing. The lookup searches the root's descendants, and the generic result is cast
            // to the declared type, so a view with the right ID but the wrong class fails with
            // ClassCastException, not with the missing-ID error.
            id = R.id.ContactInfoLabelCheckout;
            TextView ContactInfoLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (ContactInfoLabelCheckout == null) {
                // Lookups stop at the first missing view. If both this view and a later one are
                // absent, only this ID is reported.
                break missingId;
            }

            id = R.id.DividerCheckout;
            View DividerCheckout = ViewBindings.findChildViewById(rootView, id);
            if (DividerCheckout == null) {
                break missingId;
            }

            id = R.id.PaymentMethodsLabelCheckout;
            TextView PaymentMethodsLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (PaymentMethodsLabelCheckout == null) {
                break missingId;
            }

            id = R.id.addCouponLabelCheckout;
            TextView addCouponLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (addCouponLabelCheckout == null) {
                break missingId;
            }

            id = R.id.addLabelCheckout;
            TextView addLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (addLabelCheckout == null) {
                break missingId;
            }

            id = R.id.addPaymentLabelAddPayment;
            TextView addPaymentLabelAddPayment = ViewBindings.findChildViewById(rootView, id);
            if (addPaymentLabelAddPayment == null) {
                break missingId;
            }

            id = R.id.applyCouponCheckout;
            TextView applyCouponCheckout = ViewBindings.findChildViewById(rootView, id);
            if (applyCouponCheckout == null) {
                break missingId;
            }

            id = R.id.applyUpdateCreditCheckout;
            TextView applyUpdateCreditCheckout = ViewBindings.findChildViewById(rootView, id);
            if (applyUpdateCreditCheckout == null) {
                break missingId;
            }

            id = R.id.applyUpdateGiftCheckout;
            TextView applyUpdateGiftCheckout = ViewBindings.findChildViewById(rootView, id);
            if (applyUpdateGiftCheckout == null) {
                break missingId;
            }

            id = R.id.cardHolderNameCheckout;
            TextView cardHolderNameCheckout = ViewBindings.findChildViewById(rootView, id);
            if (cardHolderNameCheckout == null) {
                break missingId;
            }

            id = R.id.cardHolderPhoneNumberCheckout;
            TextView cardHolderPhoneNumberCheckout = ViewBindings.findChildViewById(rootView, id);
            if (cardHolderPhoneNumberCheckout == null) {
                break missingId;
            }

            id = R.id.changeLabelCheckout;
            TextView changeLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (changeLabelCheckout == null) {
                break missingId;
            }

            // Uses the root directly instead of searching for an ID. The lookup helper searches
            // the root's children, not the root itself, and the root is what this field
            // represents.
            ConstraintLayout checkoutLayout = (ConstraintLayout) rootView;

            id = R.id.checkoutProgressBar;
            ProgressBar checkoutProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (checkoutProgressBar == null) {
                break missingId;
            }

            id = R.id.contactInfoFirstName;
            TextInputEditText contactInfoFirstName = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoFirstName == null) {
                break missingId;
            }

            id = R.id.contactInfoFirstNameInputLayout;
            TextInputLayout contactInfoFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoFirstNameInputLayout == null) {
                break missingId;
            }

            id = R.id.contactInfoLastName;
            TextInputEditText contactInfoLastName = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoLastName == null) {
                break missingId;
            }

            id = R.id.contactInfoLastNameInputLayout;
            TextInputLayout contactInfoLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoLastNameInputLayout == null) {
                break missingId;
            }

            id = R.id.contactInfoPhoneNumber;
            TextInputEditText contactInfoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoPhoneNumber == null) {
                break missingId;
            }

            id = R.id.contactInfoPhoneNumberInputLayout;
            TextInputLayout contactInfoPhoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoPhoneNumberInputLayout == null) {
                break missingId;
            }

            id = R.id.continueCheckoutLayout;
            ConstraintLayout continueCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (continueCheckoutLayout == null) {
                break missingId;
            }

            // The resource ID is written in snake case while the field uses camel case. Renaming
            // the ID in the layout requires changing this reference, but not the field.
            id = R.id.cost_summary_info;
            ImageView costSummaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (costSummaryInfo == null) {
                break missingId;
            }

            id = R.id.couponEditTextCheckout;
            TextInputEditText couponEditTextCheckout = ViewBindings.findChildViewById(rootView, id);
            if (couponEditTextCheckout == null) {
                break missingId;
            }

            id = R.id.couponTextInputCheckout;
            TextInputLayout couponTextInputCheckout = ViewBindings.findChildViewById(rootView, id);
            if (couponTextInputCheckout == null) {
                break missingId;
            }

            id = R.id.creditAmountLabelCheckout;
            TextView creditAmountLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (creditAmountLabelCheckout == null) {
                break missingId;
            }

            id = R.id.creditCardBackIconCheckout;
            ImageView creditCardBackIconCheckout = ViewBindings.findChildViewById(rootView, id);
            if (creditCardBackIconCheckout == null) {
                break missingId;
            }

            id = R.id.creditEditTextCheckout;
            TextInputEditText creditEditTextCheckout = ViewBindings.findChildViewById(rootView, id);
            if (creditEditTextCheckout == null) {
                break missingId;
            }

            id = R.id.creditTextInputCheckout;
            TextInputLayout creditTextInputCheckout = ViewBindings.findChildViewById(rootView, id);
            if (creditTextInputCheckout == null) {
                break missingId;
            }

            id = R.id.currentPaymentMethod;
            ConstraintLayout currentPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (currentPaymentMethod == null) {
                break missingId;
            }

            // A Barrier is looked up like any other view. A layout that drops it fails binding
            // just as a missing TextView would.
            id = R.id.current_payment_method_barrier;
            Barrier currentPaymentMethodBarrier = ViewBindings.findChildViewById(rootView, id);
            if (currentPaymentMethodBarrier == null) {
                break missingId;
            }

            id = R.id.deliveryFeeLabelCheckout;
            TextView deliveryFeeLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeLabelCheckout == null) {
                break missingId;
            }

            id = R.id.deliveryFeeValueCheckout;
            TextView deliveryFeeValueCheckout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeValueCheckout == null) {
                break missingId;
            }

            id = R.id.discountLabelCheckout;
            TextView discountLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (discountLabelCheckout == null) {
                break missingId;
            }

            id = R.id.discountValueCheckout;
            TextView discountValueCheckout = ViewBindings.findChildViewById(rootView, id);
            if (discountValueCheckout == null) {
                break missingId;
            }

            id = R.id.giftAmountLabelCheckout;
            TextView giftAmountLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (giftAmountLabelCheckout == null) {
                break missingId;
            }

            id = R.id.giftEditTextCheckout;
            TextInputEditText giftEditTextCheckout = ViewBindings.findChildViewById(rootView, id);
            if (giftEditTextCheckout == null) {
                break missingId;
            }

            id = R.id.giftTextInputCheckout;
            TextInputLayout giftTextInputCheckout = ViewBindings.findChildViewById(rootView, id);
            if (giftTextInputCheckout == null) {
                break missingId;
            }

            id = R.id.google_pay_button;
            // Typed as plain View because it is only an anchor for the nested binding built below.
            // A missing view here is reported with the google_pay_button ID like any other.
            View googlePayButton = ViewBindings.findChildViewById(rootView, id);
            if (googlePayButton == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a non-null
            // view. Lookups after this point run only if that call returns normally.
            GooglepayButtonBinding binding_googlePayButton = GooglepayButtonBinding.bind(googlePayButton);

            id = R.id.lastFourCreditCardNumberCheckout;
            TextView lastFourCreditCardNumberCheckout = ViewBindings.findChildViewById(rootView, id);
            if (lastFourCreditCardNumberCheckout == null) {
                break missingId;
            }

            id = R.id.payment_method_covered;
            TextView paymentMethodCovered = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodCovered == null) {
                break missingId;
            }

            id = R.id.placeOrderButtonTextCheckout;
            TextView placeOrderButtonTextCheckout = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderButtonTextCheckout == null) {
                break missingId;
            }

            id = R.id.removeCouponCheckout;
            TextView removeCouponCheckout = ViewBindings.findChildViewById(rootView, id);
            if (removeCouponCheckout == null) {
                break missingId;
            }

            id = R.id.subtotalLabelCheckout;
            TextView subtotalLabelCheckout = ViewBindings.findChildViewById(rootView, id);
            if (subtotalLabelCheckout == null) {
                break missingId;
            }

            id = R.id.subtotalValueCheckout;
            TextView subtotalValueCheckout = ViewBindings.findChildViewById(rootView, id);
            if (subtotalValueCheckout == null) {
                break missingId;
            }

            id = R.id.totalItemsSeparatorCheckout;
            View totalItemsSeparatorCheckout = ViewBindings.findChildViewById(rootView, id);
            if (totalItemsSeparatorCheckout == null) {
                break missingId;
            }

            // The last required lookup. Passing it means all listed IDs were found, and control
            // reaches the constructor call.
            id = R.id.totalPriceValueCheckout;
            TextView totalPriceValueCheckout = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceValueCheckout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root is cast again
            // for the rootView parameter, and the same object is also passed as checkoutLayout.
            // The nested Google Pay binding goes in place of its raw view.
            return new FragmentCheckoutBinding((ConstraintLayout) rootView,
                    ContactInfoLabelCheckout, DividerCheckout, PaymentMethodsLabelCheckout,
                    addCouponLabelCheckout, addLabelCheckout, addPaymentLabelAddPayment,
                    applyCouponCheckout, applyUpdateCreditCheckout, applyUpdateGiftCheckout,
                    cardHolderNameCheckout, cardHolderPhoneNumberCheckout, changeLabelCheckout,
                    checkoutLayout, checkoutProgressBar, contactInfoFirstName,
                    contactInfoFirstNameInputLayout, contactInfoLastName,
                    contactInfoLastNameInputLayout, contactInfoPhoneNumber,
                    contactInfoPhoneNumberInputLayout, continueCheckoutLayout, costSummaryInfo,
                    couponEditTextCheckout, couponTextInputCheckout, creditAmountLabelCheckout,
                    creditCardBackIconCheckout, creditEditTextCheckout, creditTextInputCheckout,
                    currentPaymentMethod, currentPaymentMethodBarrier, deliveryFeeLabelCheckout,
                    deliveryFeeValueCheckout, discountLabelCheckout, discountValueCheckout,
                    giftAmountLabelCheckout, giftEditTextCheckout, giftTextInputCheckout,
                    binding_googlePayButton, lastFourCreditCardNumberCheckout,
                    paymentMethodCovered, placeOrderButtonTextCheckout, removeCouponCheckout,
                    subtotalLabelCheckout, subtotalValueCheckout, totalItemsSeparatorCheckout,
                    totalPriceValueCheckout);
        }
        // Reached only through a break, so id holds the first ID that resolved to no view. For
        // example, if the layout lacks addLabelCheckout, every earlier lookup succeeds, id is
        // R.id.addLabelCheckout at the break, and getResourceName returns its full name in the
        // package:id/addLabelCheckout form.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with the resource name in the message, for example "Missing required view
        // with ID: " followed by that package:id/entry string. This points straight at the layout
        // entry to restore instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
