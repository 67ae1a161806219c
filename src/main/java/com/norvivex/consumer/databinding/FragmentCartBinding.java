/*
 * Binds the cart screen's layout to typed, non-null fields so fragment code can reach each view
 * without repeated ID lookups. The two inflate overloads build the view tree from the cart layout,
 * optionally attach it to a parent, and then hand it to bind. Callers that already have the tree
 * can call bind directly. bind resolves each required child by ID in a fixed order and constructs
 * the instance only when all of them are present. The first absent child ends the search with a
 * NullPointerException that names its resource, and every field is final once the instance is
 * constructed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;

/**
 * View binding for res/layout/fragment_cart.xml.
 */
public final class FragmentCartBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind always fills it with the same object as cartFragmentLayout,
     * because the layout's root is itself the cart fragment layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addAdditionalItemsLayout;

    @NonNull
    public final View bottomAdditionalItemsSeparator;

    /**
     * Never looked up by ID. bind takes it from a cast of the root view, so it always refers to
     * the same object as rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout cartFragmentLayout;

    @NonNull
    public final ProgressBar cartProgressBar;

    @NonNull
    public final RecyclerView cartRecyclerView;

    @NonNull
    public final ConstraintLayout continueCheckoutLayout;

    @NonNull
    public final TextView continueToCheckout;

    @NonNull
    public final ImageView costSummaryInfo;

    @NonNull
    public final TextView deliveryFeeLabel;

    @NonNull
    public final TextView deliveryFeeValue;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView discountValue;

    /**
     * Holds a nested binding rather than a view. bind creates it by passing the child found under
     * the google_pay_button ID to GooglepayButtonBinding.bind, so its own views are reached
     * through this object.
     */
    @NonNull
    public final GooglepayButtonBinding googlePayButton;

    @NonNull
    public final TextView menuDeliveryText;

    @NonNull
    public final ImageView menuRestaurantImage;

    @NonNull
    public final TextView orderTextView;

    @NonNull
    public final ImageView plusImageView;

    @NonNull
    public final TextView subtotalLabel;

    @NonNull
    public final TextView subtotalValue;

    @NonNull
    public final View topAdditionalItemsSeparator;

    @NonNull
    public final View totalItemsSeparator;

    @NonNull
    public final TextView totalPriceValue;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null in
     * practice. Arguments are positional: swapping two of the same type, such as two TextViews,
     * would compile but wire fields to the wrong views. rootView and cartFragmentLayout receive
     * the same object.
     */
    private FragmentCartBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addAdditionalItemsLayout,
            @NonNull View bottomAdditionalItemsSeparator,
            @NonNull ConstraintLayout cartFragmentLayout,
            @NonNull ProgressBar cartProgressBar,
            @NonNull RecyclerView cartRecyclerView,
            @NonNull ConstraintLayout continueCheckoutLayout,
            @NonNull TextView continueToCheckout,
            @NonNull ImageView costSummaryInfo,
            @NonNull TextView deliveryFeeLabel,
            @NonNull TextView deliveryFeeValue,
            @NonNull TextView discountLabel,
            @NonNull TextView discountValue,
            @NonNull GooglepayButtonBinding googlePayButton,
            @NonNull TextView menuDeliveryText,
            @NonNull ImageView menuRestaurantImage,
            @NonNull TextView orderTextView,
            @NonNull ImageView plusImageView,
            @NonNull TextView subtotalLabel,
            @NonNull TextView subtotalValue,
            @NonNull View topAdditionalItemsSeparator,
            @NonNull View totalItemsSeparator,
            @NonNull TextView totalPriceValue) {
        this.rootView = rootView;
        this.addAdditionalItemsLayout = addAdditionalItemsLayout;
        this.bottomAdditionalItemsSeparator = bottomAdditionalItemsSeparator;
        this.cartFragmentLayout = cartFragmentLayout;
        this.cartProgressBar = cartProgressBar;
        this.cartRecyclerView = cartRecyclerView;
        this.continueCheckoutLayout = continueCheckoutLayout;
        this.continueToCheckout = continueToCheckout;
        this.costSummaryInfo = costSummaryInfo;
        this.deliveryFeeLabel = deliveryFeeLabel;
        this.deliveryFeeValue = deliveryFeeValue;
        this.discountLabel = discountLabel;
        this.discountValue = discountValue;
        this.googlePayButton = googlePayButton;
        this.menuDeliveryText = menuDeliveryText;
        this.menuRestaurantImage = menuRestaurantImage;
        this.orderTextView = orderTextView;
        this.plusImageView = plusImageView;
        this.subtotalLabel = subtotalLabel;
        this.subtotalValue = subtotalValue;
        this.topAdditionalItemsSeparator = topAdditionalItemsSeparator;
        this.totalItemsSeparator = totalItemsSeparator;
        this.totalPriceValue = totalPriceValue;
    }

    /**
     * Returns the top of the inflated tree that all the public fields point into. For bindings
     * made by bind, this is the same object as cartFragmentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no parent to build layout params from and
     * ignores the layout_ attributes on the layout's root element. Nothing is attached.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. A null parent with attachToParent false is accepted and behaves like the
     * single-argument overload.
     */
    @NonNull
    public static FragmentCartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. That root is what bind needs to cast and search. The parent is still passed
        // so that the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        // Attaching is done manually after inflation to keep the returned root correct. Example:
        // with attachToParent true, the new root is added as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the root is already in the parent by the time required
        // children are checked.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast below throws ClassCastException instead of
     * the missing-view exception. Each child is found with ViewBindings.findChildViewById under
     * rootView. The result is either a complete binding or an exception; a partly filled binding
     * is never returned.
     */
    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; viewId tracks the one reported if missing.
        int viewId;
        // Used only for the google_pay_button lookup. That child is passed to a nested bind call
        // rather than stored, so the generic View type is enough.
        View view;

        // viewId is set before each lookup, not after it, so that when a lookup returns null,
        // viewId already holds that lookup's ID. Example: if add_additional_items_layout is found
        // but bottom_additional_items_separator is not, viewId is left at the separator's ID when
        // control falls through to the throw.
        viewId = R.id.add_additional_items_layout;
        // The cast trusts the layout. A child that has this ID but is not a ConstraintLayout
        // causes ClassCastException here, not the missing-view message.
        ConstraintLayout addAdditionalItemsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.add_additional_items_layout);
        if (addAdditionalItemsLayout != null) {
            viewId = R.id.bottom_additional_items_separator;
            View bottomAdditionalItemsSeparator = ViewBindings.findChildViewById(rootView, R.id.bottom_additional_items_separator);
            if (bottomAdditionalItemsSeparator != null) {
                // The root view itself is the cart fragment layout.
                ConstraintLayout cartFragmentLayout = (ConstraintLayout) rootView;
                // cartFragmentLayout comes from the unchecked root cast just above, so it has no
                // viewId step and no null check. The remaining lookups resume the usual pattern
                // with the progress bar.
                viewId = R.id.cartProgressBar;
                ProgressBar cartProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.cartProgressBar);
                if (cartProgressBar != null) {
                    viewId = R.id.cart_recycler_view;
                    RecyclerView cartRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.cart_recycler_view);
                    if (cartRecyclerView != null) {
                        viewId = R.id.continue_checkout_layout;
                        ConstraintLayout continueCheckoutLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.continue_checkout_layout);
                        if (continueCheckoutLayout != null) {
                            viewId = R.id.continue_to_checkout;
                            TextView continueToCheckout = (TextView) ViewBindings.findChildViewById(rootView, R.id.continue_to_checkout);
                            if (continueToCheckout != null) {
                                viewId = R.id.costSummaryInfo;
                                ImageView costSummaryInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.costSummaryInfo);
                                if (costSummaryInfo != null) {
                                    viewId = R.id.delivery_fee_label;
                                    TextView deliveryFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.delivery_fee_label);
                                    if (deliveryFeeLabel != null) {
                                        viewId = R.id.delivery_fee_value;
                                        TextView deliveryFeeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.delivery_fee_value);
                                        if (deliveryFeeValue != null) {
                                            viewId = R.id.discount_label;
                                            TextView discountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_label);
                                            if (discountLabel != null) {
                                                viewId = R.id.discount_value;
                                                TextView discountValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_value);
                                                if (discountValue != null) {
                                                    viewId = R.id.google_pay_button;
                                                    // Looked up as a plain View because no field of a
                                                    // view type is kept for it. Only the binding built
                                                    // from it is stored.
                                                    view = ViewBindings.findChildViewById(rootView, R.id.google_pay_button);
                                                    if (view != null) {
                                                        // The nested binding is built as soon as its view is
                                                        // found, before the later children are checked. If a
                                                        // later child is missing, this binding is dropped
                                                        // along with the other locals when the exception is
                                                        // thrown.
                                                        GooglepayButtonBinding googlePayButton = GooglepayButtonBinding.bind(view);
                                                        viewId = R.id.menu_delivery_text;
                                                        TextView menuDeliveryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_delivery_text);
                                                        if (menuDeliveryText != null) {
                                                            viewId = R.id.menu_restaurant_image;
                                                            ImageView menuRestaurantImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.menu_restaurant_image);
                                                            if (menuRestaurantImage != null) {
                                                                viewId = R.id.order_text_view;
                                                                TextView orderTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_text_view);
                                                                if (orderTextView != null) {
                                                                    viewId = R.id.plus_image_view;
                                                                    ImageView plusImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.plus_image_view);
                                                                    if (plusImageView != null) {
                                                                        viewId = R.id.subtotal_label;
                                                                        TextView subtotalLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtotal_label);
                                                                        if (subtotalLabel != null) {
                                                                            viewId = R.id.subtotal_value;
                                                                            TextView subtotalValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtotal_value);
                                                                            if (subtotalValue != null) {
                                                                                viewId = R.id.top_additional_items_separator;
                                                                                View topAdditionalItemsSeparator = ViewBindings.findChildViewById(rootView, R.id.top_additional_items_separator);
                                                                                if (topAdditionalItemsSeparator != null) {
                                                                                    viewId = R.id.total_items_separator;
                                                                                    View totalItemsSeparator = ViewBindings.findChildViewById(rootView, R.id.total_items_separator);
                                                                                    if (totalItemsSeparator != null) {
                                                                                        viewId = R.id.total_price_value;
                                                                                        TextView totalPriceValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_value);
                                                                                        if (totalPriceValue != null) {
                                                                                            // Reached only when all 21 lookups returned
                                                                                            // non-null. cartFragmentLayout is passed twice,
                                                                                            // first as rootView and then as its own field, which
                                                                                            // is why getRoot() and the cartFragmentLayout field
                                                                                            // refer to the same layout.
                                                                                            return new FragmentCartBinding(
                                                                                                    cartFragmentLayout,
                                                                                                    addAdditionalItemsLayout,
                                                                                                    bottomAdditionalItemsSeparator,
                                                                                                    cartFragmentLayout,
                                                                                                    cartProgressBar,
                                                                                                    cartRecyclerView,
                                                                                                    continueCheckoutLayout,
                                                                                                    continueToCheckout,
                                                                                                    costSummaryInfo,
                                                                                                    deliveryFeeLabel,
                                                                                                    deliveryFeeValue,
                                                                                                    discountLabel,
                                                                                                    discountValue,
                                                                                                    googlePayButton,
                                                                                                    menuDeliveryText,
                                                                                                    menuRestaurantImage,
                                                                                                    orderTextView,
                                                                                                    plusImageView,
                                                                                                    subtotalLabel,
                                                                                                    subtotalValue,
                                                                                                    topAdditionalItemsSeparator,
                                                                                                    totalItemsSeparator,
                                                                                                    totalPriceValue);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. Because each lookup sits inside the previous null
        // check, only the first missing child in lookup order is reported, even if several are
        // absent. getResourceName turns the integer ID into a readable package:type/name string
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
