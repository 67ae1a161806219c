/*
 * Describes the single navigation step from the item customization screen to the cart screen. The
 * static factory builds an action object that holds orderId, deliveryId and dropoffId, and the
 * navigation library reads its action id and argument Bundle when the step is taken. Setters can
 * change the ids before use, and equals, hashCode and toString cover both the three ids and the
 * action id.
 */
package com.norvivex.consumer.ui.menu;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvivex.consumer.R;

import java.util.HashMap;

public class ItemCustomizationFragmentNavDirections {
  /**
   * Never instantiated; the class only groups the static factory and the action type.
   */
  private ItemCustomizationFragmentNavDirections() {
  }

  @NonNull
  public static ActionItemCustomizationFragmentToCartFragmentV2 actionItemCustomizationFragmentToCartFragmentV2(
      int orderId, int deliveryId, int dropoffId) {
    return new ActionItemCustomizationFragmentToCartFragmentV2(orderId, deliveryId, dropoffId);
  }

  public static class ActionItemCustomizationFragmentToCartFragmentV2 implements NavDirections {
    /**
     * Always holds all three keys, set by the constructor and afterwards only overwritten by the
     * setters.
     */
    private final HashMap arguments = new HashMap();

    private ActionItemCustomizationFragmentToCartFragmentV2(int orderId, int deliveryId,
        int dropoffId) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("deliveryId", deliveryId);
      this.arguments.put("dropoffId", dropoffId);
    }

    @NonNull
    public ActionItemCustomizationFragmentToCartFragmentV2 setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionItemCustomizationFragmentToCartFragmentV2 setDeliveryId(int deliveryId) {
      this.arguments.put("deliveryId", deliveryId);
      return this;
    }

    @NonNull
    public ActionItemCustomizationFragmentToCartFragmentV2 setDropoffId(int dropoffId) {
      this.arguments.put("dropoffId", dropoffId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so edits to the returned bundle leave the action
      // unchanged, and a setter called later shows up in the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      if (arguments.containsKey("deliveryId")) {
        int deliveryId = (int) arguments.get("deliveryId");
        __result.putInt("deliveryId", deliveryId);
      }
      if (arguments.containsKey("dropoffId")) {
        int dropoffId = (int) arguments.get("dropoffId");
        __result.putInt("dropoffId", dropoffId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id of this navigation action, the same for every instance.
      return R.id.action_itemCustomizationFragment_to_cartFragmentV2;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public int getDeliveryId() {
      return (int) arguments.get("deliveryId");
    }

    @SuppressWarnings("unchecked")
    public int getDropoffId() {
      return (int) arguments.get("dropoffId");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only when all three ids and the action id match; the key-presence
      // checks pass for any two instances because each holds all three keys.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionItemCustomizationFragmentToCartFragmentV2 that = (ActionItemCustomizationFragmentToCartFragmentV2) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != that.getOrderId()) {
        return false;
      }
      if (arguments.containsKey("deliveryId") != that.arguments.containsKey("deliveryId")) {
        return false;
      }
      if (getDeliveryId() != that.getDeliveryId()) {
        return false;
      }
      if (arguments.containsKey("dropoffId") != that.arguments.containsKey("dropoffId")) {
        return false;
      }
      if (getDropoffId() != that.getDropoffId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: orderId 7, deliveryId 3 and dropoffId 2 give 31 * 1 + 7 = 38, then 38 * 31
      // + 3 = 1181, then 1181 * 31 + 2 = 36613, and finally 36613 * 31 = 1135003 plus the action
      // id.
      int result = 1;
      result = 31 * result + getOrderId();
      result = 31 * result + getDeliveryId();
      result = 31 * result + getDropoffId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id comes first in the text, so two actions with the same ids but different
      // destinations can be told apart in logs.
      return "ActionItemCustomizationFragmentToCartFragmentV2(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", deliveryId=" + getDeliveryId()
          + ", dropoffId=" + getDropoffId()
          + "}";
    }
  }
}
