/*
 * Holds the seven arguments of the item customization screen, namely menu item id, name, price,
 * description, dropoff id, order id and delivery id, in one map and converts them to and from a
 * Bundle and a SavedStateHandle. Instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build. The two readers throw IllegalArgumentException at the first missing key or null
 * string, and the builder takes every value up front, so each finished instance holds all seven
 * keys. The getters, equals, hashCode and both writers all read that one map. Builder copies maps
 * in and out, so an instance never changes after it is made.
 */
package com.norvivex.consumer.ui.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ItemCustomizationFragmentNavArgs implements NavArgs {
  /**
   * Keyed by argument name; the ints are stored boxed as Integer and the three text values as
   * String. The map is raw, so every read casts back to the expected type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the two static readers call it, and each one fills all seven keys
   * before returning or throws.
   */
  private ItemCustomizationFragmentNavArgs() {
  }

  @SuppressWarnings("unchecked")
  private ItemCustomizationFragmentNavArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCustomizationFragmentNavArgs fromBundle(@NonNull Bundle bundle) {
    ItemCustomizationFragmentNavArgs __result = new ItemCustomizationFragmentNavArgs();
    // Sets the class loader the bundle uses before any value is read, so its contents are
    // unparceled with the loader of this class.
    bundle.setClassLoader(ItemCustomizationFragmentNavArgs.class.getClassLoader());
    if (bundle.containsKey("menuItemId")) {
      int menuItemId;
      // No default applies to the ids: once the key is present its value is taken as is, and any
      // int, including 0 or a negative number, is accepted without a range check.
      menuItemId = bundle.getInt("menuItemId");
      __result.arguments.put("menuItemId", menuItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"menuItemId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("menuItemName")) {
      String menuItemName;
      menuItemName = bundle.getString("menuItemName");
      // A key can be present yet mapped to null, so each string argument needs this second check;
      // a missing key and a null value give different error messages.
      if (menuItemName == null) {
        throw new IllegalArgumentException("Argument \"menuItemName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuItemName", menuItemName);
    } else {
      throw new IllegalArgumentException("Required argument \"menuItemName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("price")) {
      String price;
      price = bundle.getString("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    } else {
      throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dropoffId")) {
      int dropoffId;
      dropoffId = bundle.getInt("dropoffId");
      __result.arguments.put("dropoffId", dropoffId);
    } else {
      throw new IllegalArgumentException("Required argument \"dropoffId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderId")) {
      int orderId;
      orderId = bundle.getInt("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deliveryId")) {
      int deliveryId;
      deliveryId = bundle.getInt("deliveryId");
      __result.arguments.put("deliveryId", deliveryId);
    } else {
      throw new IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all seven checks have passed.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCustomizationFragmentNavArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ItemCustomizationFragmentNavArgs __result = new ItemCustomizationFragmentNavArgs();
    if (savedStateHandle.contains("menuItemId")) {
      int menuItemId;
      // This assignment unboxes the untyped value into an int, so the handle must hold an Integer
      // under this key; any other type fails with a ClassCastException rather than with the
      // argument errors.
      menuItemId = savedStateHandle.get("menuItemId");
      __result.arguments.put("menuItemId", menuItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"menuItemId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("menuItemName")) {
      String menuItemName;
      // Same null rule as fromBundle: a key that is present but holds null is rejected.
      menuItemName = savedStateHandle.get("menuItemName");
      if (menuItemName == null) {
        throw new IllegalArgumentException("Argument \"menuItemName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("menuItemName", menuItemName);
    } else {
      throw new IllegalArgumentException("Required argument \"menuItemName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("price")) {
      String price;
      price = savedStateHandle.get("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    } else {
      throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("description")) {
      String description;
      description = savedStateHandle.get("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dropoffId")) {
      int dropoffId;
      dropoffId = savedStateHandle.get("dropoffId");
      __result.arguments.put("dropoffId", dropoffId);
    } else {
      throw new IllegalArgumentException("Required argument \"dropoffId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderId")) {
      int orderId;
      orderId = savedStateHandle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deliveryId")) {
      int deliveryId;
      deliveryId = savedStateHandle.get("deliveryId");
      __result.arguments.put("deliveryId", deliveryId);
    } else {
      throw new IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getMenuItemId() {
    // Unboxes the stored Integer; every instance holds all seven keys, so the lookup does not
    // return null here.
    return (int) arguments.get("menuItemId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMenuItemName() {
    // Not null in any instance, since every way of making one rejects a null name.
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

  @SuppressWarnings("unchecked")
  public int getDropoffId() {
    return (int) arguments.get("dropoffId");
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
  @NonNull
  public Bundle toBundle() {
    // Writes each stored argument under its own key with the matching typed put. Every key is
    // present, so the result holds all seven entries, and passing it back to fromBundle gives an
    // instance equal to this one.
    Bundle __result = new Bundle();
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirror of toBundle for a SavedStateHandle; the ints go in boxed, which is the form
    // fromSavedStateHandle unboxes again.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("menuItemId")) {
      int menuItemId = (int) arguments.get("menuItemId");
      __result.set("menuItemId", menuItemId);
    }
    if (arguments.containsKey("menuItemName")) {
      String menuItemName = (String) arguments.get("menuItemName");
      __result.set("menuItemName", menuItemName);
    }
    if (arguments.containsKey("price")) {
      String price = (String) arguments.get("price");
      __result.set("price", price);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.set("description", description);
    }
    if (arguments.containsKey("dropoffId")) {
      int dropoffId = (int) arguments.get("dropoffId");
      __result.set("dropoffId", dropoffId);
    }
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("deliveryId")) {
      int deliveryId = (int) arguments.get("deliveryId");
      __result.set("deliveryId", deliveryId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Compares the seven arguments in declaration order, each first by whether the key is present
    // on both sides and then by value; the first difference returns false. Ints use != and strings
    // use equals, so two separately built instances with the same values are equal.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ItemCustomizationFragmentNavArgs that = (ItemCustomizationFragmentNavArgs) object;
    if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) {
      return false;
    }
    if (getMenuItemId() != that.getMenuItemId()) {
      return false;
    }
    if (arguments.containsKey("menuItemName") != that.arguments.containsKey("menuItemName")) {
      return false;
    }
    // Null-guarded comparison in which two nulls match and a null never matches a non-null; in a
    // built instance the name is not null, so the equals branch is the one taken.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the seven values in the same order as equals, multiplying the running total by 31
    // before adding each one, so equal instances hash alike. Worked start: with menuItemId 5 the
    // total goes from 1 to 31 * 1 + 5 = 36, and the name's hash is then added to 36 * 31 = 1116.
    // Large totals wrap around as usual for int arithmetic.
    int result = 1;
    result = 31 * result + getMenuItemId();
    result = 31 * result + (getMenuItemName() != null ? getMenuItemName().hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + getDropoffId();
    result = 31 * result + getOrderId();
    result = 31 * result + getDeliveryId();
    return result;
  }

  @Override
  public String toString() {
    // Lists every value by name; price and description appear exactly as stored, with no
    // formatting.
    return "ItemCustomizationFragmentNavArgs{"
        + "menuItemId=" + getMenuItemId()
        + ", menuItemName=" + getMenuItemName()
        + ", price=" + getPrice()
        + ", description=" + getDescription()
        + ", dropoffId=" + getDropoffId()
        + ", orderId=" + getOrderId()
        + ", deliveryId=" + getDeliveryId()
        + "}";
  }

  /**
   * Mutable staging map for a new set of arguments. Unlike the outer class it can change after
   * creation, and build() takes a snapshot of it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int menuItemId, @NonNull String menuItemName, @NonNull String price,
        @NonNull String description, int dropoffId, int orderId, int deliveryId) {
      this.arguments.put("menuItemId", menuItemId);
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

    public Builder(@NonNull ItemCustomizationFragmentNavArgs original) {
      // Copies the original's entries, so setters on this builder leave the original untouched;
      // this is how to derive a changed copy, such as the same item with another orderId.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ItemCustomizationFragmentNavArgs build() {
      // Each call makes a new snapshot, so build(), then a setter, then build() again gives two
      // instances that differ only in the changed value.
      ItemCustomizationFragmentNavArgs result = new ItemCustomizationFragmentNavArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMenuItemId(int menuItemId) {
      // Replaces the stored value and returns this builder so setters can be chained.
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @NonNull
    public Builder setMenuItemName(@NonNull String menuItemName) {
      // Same null rule as the constructor; when this throws, the old value stays in place.
      if (menuItemName == null) {
        throw new IllegalArgumentException("Argument \"menuItemName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("menuItemName", menuItemName);
      return this;
    }

    @NonNull
    public Builder setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public Builder setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public Builder setDropoffId(int dropoffId) {
      this.arguments.put("dropoffId", dropoffId);
      return this;
    }

    @NonNull
    public Builder setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public Builder setDeliveryId(int deliveryId) {
      this.arguments.put("deliveryId", deliveryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
      // Reads the builder's current map, so the result includes any setter called since the
      // builder was made.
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

    @SuppressWarnings("unchecked")
    public int getDropoffId() {
      return (int) arguments.get("dropoffId");
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public int getDeliveryId() {
      return (int) arguments.get("deliveryId");
    }
  }
}
