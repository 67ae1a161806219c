/*
 * Builds navigation requests that leave the cart screen for one of three destinations: a menu
 * destination with no arguments, a checkout destination carrying one int, and a cost-summary
 * destination carrying seven strings and a boolean. Callers pick a destination through the static
 * factory methods, may adjust values through the chained setters, and hand the result to the
 * navigation framework, which reads getActionId and getArguments. Each argument class keeps its
 * values in a private map keyed by argument name and copies them into a fresh Bundle on every
 * getArguments call. Setter changes made before that call are what the destination receives.
 */
package com.norvivex.consumer.ui.cart;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.norvivex.consumer.R;

import java.util.HashMap;

public class CartFragmentDirections {
  /**
   * Private, so the class is never instantiated and acts only as a namespace for the static
   * factories.
   */
  private CartFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCartFragmentToMenuFragmentNav() {
    // No arguments travel with this action, so the library's ActionOnlyNavDirections is enough and
    // an empty Bundle is sent.
    return new ActionOnlyNavDirections(R.id.action_cartFragment_to_menuFragmentNav);
  }

  /**
   * deliveryId is required and is the only argument; it can still be replaced later with
   * setDeliveryId.
   */
  public static ActionCartFragmentToCheckoutFragment actionCartFragmentToCheckoutFragment(
      int deliveryId) {
    return new ActionCartFragmentToCheckoutFragment(deliveryId);
  }

  /**
   * All seven strings are required; a null one makes the constructor throw
   * IllegalArgumentException before any object is returned to the caller.
   */
  public static ActionCartFragmentToCostSummaryFragment actionCartFragmentToCostSummaryFragment(
      @NonNull String subTotal, @NonNull String deliveryFee, @NonNull String tax,
      @NonNull String totalDue, @NonNull String discount, @NonNull String fee,
      @NonNull String totalTaxFee, boolean isReserved) {
    return new ActionCartFragmentToCostSummaryFragment(subTotal, deliveryFee, tax, totalDue, discount, fee, totalTaxFee, isReserved);
  }

  public static class ActionCartFragmentToCheckoutFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor always fills deliveryId and
     * nothing removes it, so the unboxing in getDeliveryId and hashCode never meets a missing key.
     */
    private final HashMap arguments = new HashMap();

    private ActionCartFragmentToCheckoutFragment(int deliveryId) {
            this.arguments.put("deliveryId", deliveryId);
        }

    @NonNull
    public ActionCartFragmentToCheckoutFragment setDeliveryId(int deliveryId) {
            this.arguments.put("deliveryId", deliveryId);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
        @NonNull
    public Bundle getArguments() {
            // A new Bundle is built on each call, so later setter changes show up in the next call
            // but not in Bundles already handed out.
            Bundle __result = new Bundle();
            if (arguments.containsKey("deliveryId")) {
                // The value is stored boxed as Integer, so it is unboxed here before putInt.
                int deliveryId = (Integer) arguments.get("deliveryId");
                __result.putInt("deliveryId", deliveryId);
            }
            return __result;
        }

    @Override
    public int getActionId() {
      return R.id.action_cartFragment_to_checkoutFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDeliveryId() {
            return (int) arguments.get("deliveryId");
        }

    @Override
    public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
        if (object == null || getClass() != object.getClass()) {
                return false;
            }
      ActionCartFragmentToCheckoutFragment that = (ActionCartFragmentToCheckoutFragment) object;
            // Presence is compared before value, so two instances differ when only one holds the
            // key; since the constructor always sets it, this check passes and the value
            // comparison decides.
            if (arguments.containsKey("deliveryId") != that.arguments.containsKey("deliveryId")) {
                return false;
            }
            if (getDeliveryId() != that.getDeliveryId()) {
                return false;
            }
            // The action id is a fixed constant of this class, so after the class check this
            // comparison always holds; it ties equality to the destination as well as the
            // argument.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

    @Override
    public int hashCode() {
            int result = 1;
            // Uses the usual 31-multiplier fold over the same two values equals compares: with
            // deliveryId 5 the result is 31 * (31 * 1 + 5) + actionId, that is 1116 + actionId.
            result = 31 * result + getDeliveryId();
            result = 31 * result + getActionId();
            return result;
        }

    @Override
    public String toString() {
            // Reads through the getters, so the text reflects the current map contents, including
            // changes made by setDeliveryId.
            return "ActionCartFragmentToCheckoutFragment(actionId=" + getActionId() + "){"
                + "deliveryId=" + getDeliveryId()
                + "}";
        }
  }

  /**
   * Carries the cost breakdown as strings plus the isReserved flag. Every key is filled by the
   * constructor, and the setters replace single values while keeping the non-null rule for the
   * strings.
   */
  public static class ActionCartFragmentToCostSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCartFragmentToCostSummaryFragment(@NonNull String subTotal,
          @NonNull String deliveryFee, @NonNull String tax, @NonNull String totalDue,
          @NonNull String discount, @NonNull String fee, @NonNull String totalTaxFee,
          boolean isReserved) {
    // Each string is checked and stored in turn, and the first null throws. For example, a null
    // tax stops the constructor after subTotal and deliveryFee are stored, and the half-filled
    // object is discarded because it is never returned.
    if (subTotal == null) {
      throw new IllegalArgumentException("Argument \"subTotal\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("subTotal", subTotal);
    if (deliveryFee == null) {
      throw new IllegalArgumentException("Argument \"deliveryFee\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("deliveryFee", deliveryFee);
    if (tax == null) {
      throw new IllegalArgumentException("Argument \"tax\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("tax", tax);
    if (totalDue == null) {
      throw new IllegalArgumentException("Argument \"totalDue\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("totalDue", totalDue);
    if (discount == null) {
      throw new IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("discount", discount);
    if (fee == null) {
      throw new IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("fee", fee);
    if (totalTaxFee == null) {
      throw new IllegalArgumentException("Argument \"totalTaxFee\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("totalTaxFee", totalTaxFee);
    // The boolean is a primitive and cannot be null, so it is stored without a check.
    this.arguments.put("isReserved", isReserved);
        }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setSubTotal(@NonNull String subTotal) {
      // The setters repeat the constructor's null check, so the getters' @NonNull promise still
      // holds after any update.
      if (subTotal == null) {
        throw new IllegalArgumentException("Argument \"subTotal\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subTotal", subTotal);
      return this;
    }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setDeliveryFee(@NonNull String deliveryFee) {
      if (deliveryFee == null) {
        throw new IllegalArgumentException("Argument \"deliveryFee\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deliveryFee", deliveryFee);
      return this;
    }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setTax(@NonNull String tax) {
      if (tax == null) {
        throw new IllegalArgumentException("Argument \"tax\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tax", tax);
      return this;
    }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setTotalDue(@NonNull String totalDue) {
      if (totalDue == null) {
        throw new IllegalArgumentException("Argument \"totalDue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalDue", totalDue);
      return this;
    }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setDiscount(@NonNull String discount) {
      if (discount == null) {
        throw new IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discount", discount);
      return this;
    }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setFee(@NonNull String fee) {
      if (fee == null) {
        throw new IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fee", fee);
      return this;
    }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setTotalTaxFee(@NonNull String totalTaxFee) {
      if (totalTaxFee == null) {
        throw new IllegalArgumentException("Argument \"totalTaxFee\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("totalTaxFee", totalTaxFee);
      return this;
    }

    @NonNull
    public ActionCartFragmentToCostSummaryFragment setIsReserved(boolean isReserved) {
      // Stored boxed as Boolean; getIsReserved and getArguments unbox it.
      this.arguments.put("isReserved", isReserved);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied under the same name with the matching typed put method. The containsKey
      // guards are always true here because the constructor stores all eight keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subTotal")) {
        String subTotal = (String) arguments.get("subTotal");
        __result.putString("subTotal", subTotal);
      }
      if (arguments.containsKey("deliveryFee")) {
        String deliveryFee = (String) arguments.get("deliveryFee");
        __result.putString("deliveryFee", deliveryFee);
      }
      if (arguments.containsKey("tax")) {
        String tax = (String) arguments.get("tax");
        __result.putString("tax", tax);
      }
      if (arguments.containsKey("totalDue")) {
        String totalDue = (String) arguments.get("totalDue");
        __result.putString("totalDue", totalDue);
      }
      if (arguments.containsKey("discount")) {
        String discount = (String) arguments.get("discount");
        __result.putString("discount", discount);
      }
      if (arguments.containsKey("fee")) {
        String fee = (String) arguments.get("fee");
        __result.putString("fee", fee);
      }
      if (arguments.containsKey("totalTaxFee")) {
        String totalTaxFee = (String) arguments.get("totalTaxFee");
        __result.putString("totalTaxFee", totalTaxFee);
      }
      if (arguments.containsKey("isReserved")) {
        // The stored Boolean is unboxed before putBoolean.
        boolean isReserved = (boolean) arguments.get("isReserved");
        __result.putBoolean("isReserved", isReserved);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cartFragment_to_costSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubTotal() {
      // Returns the stored reference unchanged; the cast matches the type that the constructor and
      // setter put under this key.
      return (String) arguments.get("subTotal");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeliveryFee() {
      return (String) arguments.get("deliveryFee");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTax() {
      return (String) arguments.get("tax");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalDue() {
      return (String) arguments.get("totalDue");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDiscount() {
      return (String) arguments.get("discount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFee() {
      return (String) arguments.get("fee");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTotalTaxFee() {
      return (String) arguments.get("totalTaxFee");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReserved() {
      // Unboxing never meets null, because both the constructor and setIsReserved store a
      // primitive boolean here.
      return (boolean) arguments.get("isReserved");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCartFragmentToCostSummaryFragment that = (ActionCartFragmentToCostSummaryFragment) object;
      // Each argument is compared first by presence and then by value with null-tolerant
      // String.equals. Two instances are equal only when every key and value match and they share
      // the action id.
      if (arguments.containsKey("subTotal") != that.arguments.containsKey("subTotal")) {
        return false;
      }
      if (getSubTotal() != null ? !getSubTotal().equals(that.getSubTotal()) : that.getSubTotal() != null) {
        return false;
      }
      if (arguments.containsKey("deliveryFee") != that.arguments.containsKey("deliveryFee")) {
        return false;
      }
      if (getDeliveryFee() != null ? !getDeliveryFee().equals(that.getDeliveryFee()) : that.getDeliveryFee() != null) {
        return false;
      }
      if (arguments.containsKey("tax") != that.arguments.containsKey("tax")) {
        return false;
      }
      if (getTax() != null ? !getTax().equals(that.getTax()) : that.getTax() != null) {
        return false;
      }
      if (arguments.containsKey("totalDue") != that.arguments.containsKey("totalDue")) {
        return false;
      }
      if (getTotalDue() != null ? !getTotalDue().equals(that.getTotalDue()) : that.getTotalDue() != null) {
        return false;
      }
      if (arguments.containsKey("discount") != that.arguments.containsKey("discount")) {
        return false;
      }
      if (getDiscount() != null ? !getDiscount().equals(that.getDiscount()) : that.getDiscount() != null) {
        return false;
      }
      if (arguments.containsKey("fee") != that.arguments.containsKey("fee")) {
        return false;
      }
      if (getFee() != null ? !getFee().equals(that.getFee()) : that.getFee() != null) {
        return false;
      }
      if (arguments.containsKey("totalTaxFee") != that.arguments.containsKey("totalTaxFee")) {
        return false;
      }
      if (getTotalTaxFee() != null ? !getTotalTaxFee().equals(that.getTotalTaxFee()) : that.getTotalTaxFee() != null) {
        return false;
      }
      if (arguments.containsKey("isReserved") != that.arguments.containsKey("isReserved")) {
        return false;
      }
      // The flags compare by value after both are unboxed.
      if (getIsReserved() != that.getIsReserved()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the eight values in the same order equals checks them, starting from 1 and
      // multiplying by 31 at each step; int overflow simply wraps around.
      result = 31 * result + (getSubTotal() != null ? getSubTotal().hashCode() : 0);
      result = 31 * result + (getDeliveryFee() != null ? getDeliveryFee().hashCode() : 0);
      result = 31 * result + (getTax() != null ? getTax().hashCode() : 0);
      result = 31 * result + (getTotalDue() != null ? getTotalDue().hashCode() : 0);
      result = 31 * result + (getDiscount() != null ? getDiscount().hashCode() : 0);
      result = 31 * result + (getFee() != null ? getFee().hashCode() : 0);
      result = 31 * result + (getTotalTaxFee() != null ? getTotalTaxFee().hashCode() : 0);
      // true adds 1 and false adds 0, so a running value r becomes 31 * r + 1 when reserved and 31
      // * r when not.
      result = 31 * result + (getIsReserved() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument in constructor order; amounts appear exactly as the stored strings,
      // with no formatting applied.
      return "ActionCartFragmentToCostSummaryFragment(actionId=" + getActionId() + "){"
        + "subTotal=" + getSubTotal()
        + ", deliveryFee=" + getDeliveryFee()
        + ", tax=" + getTax()
        + ", totalDue=" + getTotalDue()
        + ", discount=" + getDiscount()
        + ", fee=" + getFee()
        + ", totalTaxFee=" + getTotalTaxFee()
        + ", isReserved=" + getIsReserved()
        + "}";
    }
  }
}
