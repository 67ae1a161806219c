/*
 * Creates the navigation directions used to leave the checkout screen. Two factories return
 * argument-free ActionOnlyNavDirections for the payment-method list and the add-payment-method
 * screen, using action ids named for checkoutFragmentV2. The third returns an
 * ActionCheckoutFragmentToCostSummaryFragment that carries seven cost strings and an isReserved
 * flag. That class keeps its values in a map and rejects null strings both at construction and in
 * every setter. getArguments turns the map into a Bundle when the navigator asks for it, and the
 * class's action id is named for checkoutFragment.
 */
package com.norvivex.consumer.ui.checkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvivex.consumer.R;

import java.util.HashMap;

public class CheckoutFragmentDirections {
    /**
     * The private constructor leaves the static factory methods as the only entry points; the
     * class holds no state.
     */
    private CheckoutFragmentDirections() {
    }

    /**
     * Passes all eight values straight to the private constructor. A null for any string argument
     * throws IllegalArgumentException here, naming the first null one in parameter order.
     */
    @NonNull
    public static ActionCheckoutFragmentToCostSummaryFragment actionCheckoutFragmentToCostSummaryFragment(@NonNull String subTotal, @NonNull String deliveryFee, @NonNull String tax, @NonNull String totalDue, @NonNull String discount, @NonNull String fee, @NonNull String totalTaxFee, boolean isReserved) {
        return new ActionCheckoutFragmentToCostSummaryFragment(subTotal, deliveryFee, tax, totalDue, discount, fee, totalTaxFee, isReserved);
    }

    /**
     * Carries no arguments; navigating with it only runs the action id, so the destination gets no
     * Bundle values from this call.
     */
    @NonNull
    public static NavDirections actionCheckoutFragmentV2ToPaymentMethodsFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutFragmentV2_to_paymentMethodsFragment);
    }

    /**
     * Has the same shape as the payment-methods action, with its own action id and no arguments.
     */
    @NonNull
    public static NavDirections actionCheckoutFragmentV2ToAddPaymentMethodFragment() {
        return new ActionOnlyNavDirections(R.id.action_checkoutFragmentV2_to_addPaymentMethodFragment);
    }

    /**
     * Holds the cost-summary amounts as strings, so they reach the destination exactly as the
     * caller formatted them, plus the isReserved flag. The setters return this so calls can be
     * chained before navigating.
     */
    public static class ActionCheckoutFragmentToCostSummaryFragment implements NavDirections {
        /**
         * Maps each argument name to its value: seven String entries and one Boolean under
         * "isReserved".
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks the strings in parameter order and stores each one before checking the next; the
         * first null throws, and the object is never returned. For example, if subTotal and
         * deliveryFee are set but tax is null, those two are stored and the constructor then
         * throws for "tax", so totalDue and the later values are never examined.
         */
        private ActionCheckoutFragmentToCostSummaryFragment(@NonNull String subTotal, @NonNull String deliveryFee, @NonNull String tax, @NonNull String totalDue, @NonNull String discount, @NonNull String fee, @NonNull String totalTaxFee, boolean isReserved) {
            if (subTotal != null) {
                this.arguments.put("subTotal", subTotal);
                if (deliveryFee != null) {
                    this.arguments.put("deliveryFee", deliveryFee);
                    if (tax != null) {
                        this.arguments.put("tax", tax);
                        if (totalDue != null) {
                            this.arguments.put("totalDue", totalDue);
                            if (discount != null) {
                                this.arguments.put("discount", discount);
                                if (fee != null) {
                                    this.arguments.put("fee", fee);
                                    if (totalTaxFee != null) {
                                        this.arguments.put("totalTaxFee", totalTaxFee);
                                        // isReserved is a primitive, so it needs no null check; it
                                        // is stored boxed as the last step.
                                        this.arguments.put("isReserved", Boolean.valueOf(isReserved));
                                        return;
                                    }
                                    throw new IllegalArgumentException("Argument \"totalTaxFee\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"totalDue\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"tax\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"deliveryFee\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"subTotal\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces one value after construction under the same non-null rule as the constructor. A
         * null throws IllegalArgumentException and leaves the previous value in place.
         */
        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setSubTotal(@NonNull String subTotal) {
            if (subTotal != null) {
                this.arguments.put("subTotal", subTotal);
                return this;
            }
            throw new IllegalArgumentException("Argument \"subTotal\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setDeliveryFee(@NonNull String deliveryFee) {
            if (deliveryFee != null) {
                this.arguments.put("deliveryFee", deliveryFee);
                return this;
            }
            throw new IllegalArgumentException("Argument \"deliveryFee\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setTax(@NonNull String tax) {
            if (tax != null) {
                this.arguments.put("tax", tax);
                return this;
            }
            throw new IllegalArgumentException("Argument \"tax\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setTotalDue(@NonNull String totalDue) {
            if (totalDue != null) {
                this.arguments.put("totalDue", totalDue);
                return this;
            }
            throw new IllegalArgumentException("Argument \"totalDue\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setDiscount(@NonNull String discount) {
            if (discount != null) {
                this.arguments.put("discount", discount);
                return this;
            }
            throw new IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setFee(@NonNull String fee) {
            if (fee != null) {
                this.arguments.put("fee", fee);
                return this;
            }
            throw new IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.");
        }

        /**
         * As with the other string setters, a null throws before the map is touched, so an
         * existing totalTaxFee survives a failed call.
         */
        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setTotalTaxFee(@NonNull String totalTaxFee) {
            if (totalTaxFee != null) {
                this.arguments.put("totalTaxFee", totalTaxFee);
                return this;
            }
            throw new IllegalArgumentException("Argument \"totalTaxFee\" is marked as non-null but was passed a null value.");
        }

        /**
         * A boolean cannot be null, so this setter has no check and always succeeds.
         */
        @NonNull
        public ActionCheckoutFragmentToCostSummaryFragment setIsReserved(boolean isReserved) {
            this.arguments.put("isReserved", Boolean.valueOf(isReserved));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call from the map, using putString for the seven strings
            // and putBoolean for isReserved. The constructor either stores all eight keys or
            // throws, and the setters only overwrite, so every key is copied.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("subTotal")) {
                bundle.putString("subTotal", (String) this.arguments.get("subTotal"));
            }
            if (this.arguments.containsKey("deliveryFee")) {
                bundle.putString("deliveryFee", (String) this.arguments.get("deliveryFee"));
            }
            if (this.arguments.containsKey("tax")) {
                bundle.putString("tax", (String) this.arguments.get("tax"));
            }
            if (this.arguments.containsKey("totalDue")) {
                bundle.putString("totalDue", (String) this.arguments.get("totalDue"));
            }
            if (this.arguments.containsKey("discount")) {
                bundle.putString("discount", (String) this.arguments.get("discount"));
            }
            if (this.arguments.containsKey("fee")) {
                bundle.putString("fee", (String) this.arguments.get("fee"));
            }
            if (this.arguments.containsKey("totalTaxFee")) {
                bundle.putString("totalTaxFee", (String) this.arguments.get("totalTaxFee"));
            }
            if (this.arguments.containsKey("isReserved")) {
                bundle.putBoolean("isReserved", ((Boolean) this.arguments.get("isReserved")).booleanValue());
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // This fixed id, not any argument value, tells the navigator which action to run;
            // equals and hashCode also include it.
            return R.id.action_checkoutFragment_to_costSummaryFragment;
        }

        @NonNull
        public String getSubTotal() {
            // Never null for an instance built through the constructor, because null strings are
            // rejected on the way in.
            return (String) this.arguments.get("subTotal");
        }

        @NonNull
        public String getDeliveryFee() {
            return (String) this.arguments.get("deliveryFee");
        }

        @NonNull
        public String getTax() {
            return (String) this.arguments.get("tax");
        }

        @NonNull
        public String getTotalDue() {
            return (String) this.arguments.get("totalDue");
        }

        @NonNull
        public String getDiscount() {
            return (String) this.arguments.get("discount");
        }

        @NonNull
        public String getFee() {
            return (String) this.arguments.get("fee");
        }

        @NonNull
        public String getTotalTaxFee() {
            return (String) this.arguments.get("totalTaxFee");
        }

        public boolean getIsReserved() {
            // Unboxes the stored Boolean; the constructor sets the key, so the lookup always finds
            // a value.
            return ((Boolean) this.arguments.get("isReserved")).booleanValue();
        }

        /**
         * Walks the arguments in constructor order. For each key it checks that both maps contain
         * it and then that the values match, returning false at the first difference. isReserved
         * and the action id are compared last.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCheckoutFragmentToCostSummaryFragment actionCheckoutFragmentToCostSummaryFragment = (ActionCheckoutFragmentToCostSummaryFragment) obj;
            if (this.arguments.containsKey("subTotal") != actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("subTotal")) {
                return false;
            }
            // This comparison handles null: two null values count as equal, and a null on only one
            // side counts as a difference.
            if (getSubTotal() == null ? actionCheckoutFragmentToCostSummaryFragment.getSubTotal() != null : !getSubTotal().equals(actionCheckoutFragmentToCostSummaryFragment.getSubTotal())) {
                return false;
            }
            if (this.arguments.containsKey("deliveryFee") != actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("deliveryFee")) {
                return false;
            }
            if (getDeliveryFee() == null ? actionCheckoutFragmentToCostSummaryFragment.getDeliveryFee() != null : !getDeliveryFee().equals(actionCheckoutFragmentToCostSummaryFragment.getDeliveryFee())) {
                return false;
            }
            if (this.arguments.containsKey("tax") != actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("tax")) {
                return false;
            }
            if (getTax() == null ? actionCheckoutFragmentToCostSummaryFragment.getTax() != null : !getTax().equals(actionCheckoutFragmentToCostSummaryFragment.getTax())) {
                return false;
            }
            if (this.arguments.containsKey("totalDue") != actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("totalDue")) {
                return false;
            }
            if (getTotalDue() == null ? actionCheckoutFragmentToCostSummaryFragment.getTotalDue() != null : !getTotalDue().equals(actionCheckoutFragmentToCostSummaryFragment.getTotalDue())) {
                return false;
            }
            if (this.arguments.containsKey("discount") != actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("discount")) {
                return false;
            }
            if (getDiscount() == null ? actionCheckoutFragmentToCostSummaryFragment.getDiscount() != null : !getDiscount().equals(actionCheckoutFragmentToCostSummaryFragment.getDiscount())) {
                return false;
            }
            if (this.arguments.containsKey("fee") != actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("fee")) {
                return false;
            }
            if (getFee() == null ? actionCheckoutFragmentToCostSummaryFragment.getFee() != null : !getFee().equals(actionCheckoutFragmentToCostSummaryFragment.getFee())) {
                return false;
            }
            if (this.arguments.containsKey("totalTaxFee") != actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("totalTaxFee")) {
                return false;
            }
            if (getTotalTaxFee() == null ? actionCheckoutFragmentToCostSummaryFragment.getTotalTaxFee() != null : !getTotalTaxFee().equals(actionCheckoutFragmentToCostSummaryFragment.getTotalTaxFee())) {
                return false;
            }
            return this.arguments.containsKey("isReserved") == actionCheckoutFragmentToCostSummaryFragment.arguments.containsKey("isReserved") && getIsReserved() == actionCheckoutFragmentToCostSummaryFragment.getIsReserved() && getActionId() == actionCheckoutFragmentToCostSummaryFragment.getActionId();
        }

        public int hashCode() {
            // Folds the fields in the same order as equals. It starts with the subTotal hash plus
            // 31, then for each later field multiplies the running value by 31 and adds that
            // field's hash (0 for null, 1 or 0 for isReserved), ending with the action id. For
            // example, with two fields left, a running value of 2 and next hashes of 3 and 1 give
            // (2*31+3)*31+1 = 2016. The int arithmetic wraps on overflow, which still gives the
            // same result for equal inputs.
            return (((((((((((((((((getSubTotal() != null ? getSubTotal().hashCode() : 0) + 31) * 31) + (getDeliveryFee() != null ? getDeliveryFee().hashCode() : 0)) * 31) + (getTax() != null ? getTax().hashCode() : 0)) * 31) + (getTotalDue() != null ? getTotalDue().hashCode() : 0)) * 31) + (getDiscount() != null ? getDiscount().hashCode() : 0)) * 31) + (getFee() != null ? getFee().hashCode() : 0)) * 31) + (getTotalTaxFee() != null ? getTotalTaxFee().hashCode() : 0)) * 31) + (getIsReserved() ? 1 : 0)) * 31) + getActionId();
        }

        @NonNull
        public String toString() {
            // Lists the action id and every argument value as stored, in constructor order, with
            // no formatting applied.
            return "ActionCheckoutFragmentToCostSummaryFragment(actionId=" + getActionId() + "){subTotal=" + getSubTotal() + ", deliveryFee=" + getDeliveryFee() + ", tax=" + getTax() + ", totalDue=" + getTotalDue() + ", discount=" + getDiscount() + ", fee=" + getFee() + ", totalTaxFee=" + getTotalTaxFee() + ", isReserved=" + getIsReserved() + "}";
        }
    }
}
