/*
 * Builds the argument sets for two navigation actions that leave the menu screen, one to item
 * customization and one to the cart. Static factory methods on the outer class take the required
 * values and pass them to a private constructor of the matching nested NavDirections class, which
 * stores them by name in a HashMap. Fluent setters can replace values afterwards. getArguments
 * copies the map into a fresh Bundle under the same key strings, and getActionId supplies the
 * resource id of the action to follow. Equality, hashing and toString all read through the typed
 * getters, so they agree with the stored map.
 */
package com.norvivex.consumer.ui.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvivex.consumer.R;

import java.util.HashMap;

public class MenuNavFragmentDirections {
  /**
   * The private constructor keeps the outer class as a holder of static factories only, so it is
   * never instantiated.
   */
  private MenuNavFragmentDirections() {
  }

  /**
   * Returns a new directions object with all seven values already set. The three String arguments
   * are checked for null in the constructor, so a null throws IllegalArgumentException here rather
   * than later.
   */
  @NonNull
  public static ActionMenuNavFragmentToItemCustomizationFragment actionMenuNavFragmentToItemCustomizationFragment(
      int menuItemId, @NonNull String menuItemName, @NonNull String price,
      @NonNull String description, int dropoffId, int orderId, int deliveryId) {
    return new ActionMenuNavFragmentToItemCustomizationFragment(menuItemId, menuItemName, price, description, dropoffId, orderId, deliveryId);
  }

  /**
   * The parameter order here is orderId, deliveryId, dropoffId, unlike the item factory, where
   * dropoffId comes before orderId. Since all three are int, swapping them compiles without any
   * warning.
   */
  @NonNull
  public static ActionMenuFragmentNavToCartFragmentV2 actionMenuFragmentNavToCartFragmentV2(
      int orderId, int deliveryId, int dropoffId) {
    return new ActionMenuFragmentNavToCartFragmentV2(orderId, deliveryId, dropoffId);
  }

  public static class ActionMenuNavFragmentToItemCustomizationFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value (Integer or String). Because it is untyped, every
     * read casts back to the expected type.
     */
    private final HashMap arguments = new HashMap();

    private ActionMenuNavFragmentToItemCustomizationFragment(int menuItemId,
        @NonNull String menuItemName, @NonNull String price, @NonNull String description,
        int dropoffId, int orderId, int deliveryId) {
      // The int is autoboxed to Integer before storage, which the (int) casts in the getters and
      // getArguments rely on when unboxing.
      this.arguments.put("menuItemId", menuItemId);
      // @NonNull is only an annotation and does not stop a null at runtime, so each String is
      // checked explicitly. The constructor throws before a half-filled object can be returned.
      if (menuItemName == null) {
        throw new IllegalArgumentException("Argument \"menuItemName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuItemName", menuItemName);
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      this.arguments.put("dropoffId", dropoffId);
      this.arguments.put("orderId", orderId);
      this.arguments.put("deliveryId", deliveryId);
    }

    @NonNull
    public ActionMenuNavFragmentToItemCustomizationFragment setMenuItemId(int menuItemId) {
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @NonNull
    public ActionMenuNavFragmentToItemCustomizationFragment setMenuItemName(
        @NonNull String menuItemName) {
      // Keeping the same null check as the constructor means the String getters never return null
      // for an object built through this class.
      if (menuItemName == null) {
        throw new IllegalArgumentException("Argument \"menuItemName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuItemName", menuItemName);
      return this;
    }

    @NonNull
    public ActionMenuNavFragmentToItemCustomizationFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public ActionMenuNavFragmentToItemCustomizationFragment setDescription(
        @NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public ActionMenuNavFragmentToItemCustomizationFragment setDropoffId(int dropoffId) {
      this.arguments.put("dropoffId", dropoffId);
      return this;
    }

    @NonNull
    public ActionMenuNavFragmentToItemCustomizationFragment setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionMenuNavFragmentToItemCustomizationFragment setDeliveryId(int deliveryId) {
      this.arguments.put("deliveryId", deliveryId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing a value through a setter afterwards does
      // not alter a Bundle already returned.
      Bundle __result = new Bundle();
      // The constructor puts every key, so each of these branches runs. If a key were ever
      // missing, the Bundle would simply omit it instead of failing.
      if (arguments.containsKey("menuItemId")) {
        int menuItemId = (int) arguments.get("menuItemId");
        __result.putInt("menuItemId", menuItemId);
      }
      if (arguments.containsKey("menuItemName")) {
        String menuItemName = (String) arguments.get("menuItemName");
        __result.putString("menuItemName", menuItemName);
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __result.putString("price", price);
      }
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      if (arguments.containsKey("dropoffId")) {
        int dropoffId = (int) arguments.get("dropoffId");
        __result.putInt("dropoffId", dropoffId);
      }
      if (arguments.containsKey("orderId")) {
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      if (arguments.containsKey("deliveryId")) {
        int deliveryId = (int) arguments.get("deliveryId");
        __result.putInt("deliveryId", deliveryId);
      }
      return __result;
    }

    public int getMenuItemId() {
      // Unboxes the stored Integer. This relies on the key being present, which the constructor
      // ensures, since unboxing a missing value would throw NullPointerException.
      return (int) arguments.get("menuItemId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMenuItemName() {
      return (String) arguments.get("menuItemName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }

    public int getDropoffId() {
      return (int) arguments.get("dropoffId");
    }

    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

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
      ActionMenuNavFragmentToItemCustomizationFragment that = (ActionMenuNavFragmentToItemCustomizationFragment) object;
      // Each argument is compared in two steps, first whether both maps hold the key and then the
      // value itself, so both presence and content must match.
      if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) {
        return false;
      }
      if (getMenuItemId() != that.getMenuItemId()) {
        return false;
      }
      if (arguments.containsKey("menuItemName") != that.arguments.containsKey("menuItemName")) {
        return false;
      }
      // Strings are compared by content with equals, and the null branch lets two absent values
      // count as equal.
      if (getMenuItemName() != null ? !getMenuItemName().equals(that.getMenuItemName()) : that.getMenuItemName() != null) {
        return false;
      }
      if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
        return false;
      }
      if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      if (arguments.containsKey("dropoffId") != that.arguments.containsKey("dropoffId")) {
        return false;
      }
      if (getDropoffId() != that.getDropoffId()) {
        return false;
      }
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
      // The action id is compared last. Within one class it is a constant, so for two objects that
      // passed the class check this never changes the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier hash over the same fields that equals compares, in
      // declaration order, so equal objects get equal hashes. The arithmetic wraps on int
      // overflow.
      result = 31 * result + getMenuItemId();
      result = 31 * result + (getMenuItemName() != null ? getMenuItemName().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getDropoffId();
      result = 31 * result + getOrderId();
      result = 31 * result + getDeliveryId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionMenuNavFragmentToItemCustomizationFragment(actionId=<id>){menuItemId=3,
      // menuItemName=Soup, ...}, with the fields in declaration order.
      return "ActionMenuNavFragmentToItemCustomizationFragment(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + ", menuItemName=" + getMenuItemName()
          + ", price=" + getPrice()
          + ", description=" + getDescription()
          + ", dropoffId=" + getDropoffId()
          + ", orderId=" + getOrderId()
          + ", deliveryId=" + getDeliveryId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the action from the menu screen to item customization. It is used for
      // navigation and is also part of equals and hashCode.
      return R.id.action_menuNavFragment_to_itemCustomizationFragment;
    }
  }

  public static class ActionMenuFragmentNavToCartFragmentV2 implements NavDirections {
    /**
     * Same name-to-boxed-value map as the item directions, holding only the three int ids.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores the ids in the order orderId, deliveryId, dropoffId. There are no String arguments,
     * so no null checks are needed.
     */
    private ActionMenuFragmentNavToCartFragmentV2(int orderId, int deliveryId, int dropoffId) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("deliveryId", deliveryId);
      this.arguments.put("dropoffId", dropoffId);
    }

    @NonNull
    public ActionMenuFragmentNavToCartFragmentV2 setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionMenuFragmentNavToCartFragmentV2 setDeliveryId(int deliveryId) {
      this.arguments.put("deliveryId", deliveryId);
      return this;
    }

    @NonNull
    public ActionMenuFragmentNavToCartFragmentV2 setDropoffId(int dropoffId) {
      this.arguments.put("dropoffId", dropoffId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each present id into a new Bundle as an int under its own name, giving a fresh
      // Bundle per call.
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

    public int getOrderId() {
      // Unboxes the Integer stored by the constructor or by setOrderId, and the key is always
      // present because the constructor puts it.
      return (int) arguments.get("orderId");
    }

    public int getDeliveryId() {
      return (int) arguments.get("deliveryId");
    }

    public int getDropoffId() {
      return (int) arguments.get("dropoffId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMenuFragmentNavToCartFragmentV2 that = (ActionMenuFragmentNavToCartFragmentV2) object;
      // Uses the same presence-then-value comparison as the item directions, over the three ids
      // and then the action id.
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
      int result = 1;
      // Worked example: orderId 2, deliveryId 3 and dropoffId 4 give 31+2=33, then 33*31+3=1026,
      // then 1026*31+4=31810. The final step is 31810*31, which is 986110, plus the action id,
      // wrapping if it overflows.
      result = 31 * result + getOrderId();
      result = 31 * result + getDeliveryId();
      result = 31 * result + getDropoffId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as ActionMenuFragmentNavToCartFragmentV2(actionId=<id>){orderId=2, deliveryId=3,
      // dropoffId=4}.
      return "ActionMenuFragmentNavToCartFragmentV2(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", deliveryId=" + getDeliveryId()
          + ", dropoffId=" + getDropoffId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the action from the menu screen to the cart screen. It is used for
      // navigation and in equals and hashCode.
      return R.id.action_menuFragmentNav_to_cartFragmentV2;
    }
  }
}
