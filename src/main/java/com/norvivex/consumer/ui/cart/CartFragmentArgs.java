/*
 * Carries three required int navigation arguments, orderId, deliveryId and dropoffId, in a map
 * keyed by argument name. fromBundle and fromSavedStateHandle read them in and throw
 * IllegalArgumentException if any is absent. toBundle and toSavedStateHandle write them back under
 * the same keys, so a round trip gives an equal instance. The nested Builder creates instances
 * from three values or from a copy of an existing one.
 */
package com.norvivex.consumer.ui.cart;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CartFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Integer; every path that creates an instance in this
   * class puts all three keys, which the getters rely on when they unbox.
   */
  private final HashMap arguments = new HashMap();

  private CartFragmentArgs() {
  }

  private CartFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CartFragmentArgs fromBundle(Bundle bundle) {
    CartFragmentArgs __result = new CartFragmentArgs();
    // Sets the loader the bundle uses when unparcelling its contents, before any key is read.
    bundle.setClassLoader(CartFragmentArgs.class.getClassLoader());
    // containsKey is checked first because getInt returns 0 for a missing key, which would hide an
    // absent argument. Keys are checked in order, so a bundle lacking both deliveryId and
    // dropoffId reports deliveryId.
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
    if (bundle.containsKey("dropoffId")) {
      int dropoffId;
      dropoffId = bundle.getInt("dropoffId");
      __result.arguments.put("dropoffId", dropoffId);
    } else {
      throw new IllegalArgumentException("Required argument \"dropoffId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CartFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CartFragmentArgs __result = new CartFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      int orderId;
      // The stored value is unboxed into an int, so it must have been saved as an Integer.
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
    if (savedStateHandle.contains("dropoffId")) {
      int dropoffId;
      dropoffId = savedStateHandle.get("dropoffId");
      __result.arguments.put("dropoffId", dropoffId);
    } else {
      throw new IllegalArgumentException("Required argument \"dropoffId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getOrderId() {
    // Unboxes the stored Integer; the key is present in every instance built by the factories or
    // the Builder.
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each guard holds for instances built by this class, so all three keys are written with
    // putInt.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      int orderId = (int) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("deliveryId")) {
      int deliveryId = (int) arguments.get("deliveryId");
      __result.set("deliveryId", deliveryId);
    }
    if (arguments.containsKey("dropoffId")) {
      int dropoffId = (int) arguments.get("dropoffId");
      __result.set("dropoffId", dropoffId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CartFragmentArgs that = (CartFragmentArgs) object;
    // For each key, presence is compared before the value, so two instances match only when they
    // hold the same keys with the same ints.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three values with the multiplier 31, wrapping on int overflow; for orderId 1,
    // deliveryId 2 and dropoffId 3 the steps give 32, 994 and 30817.
    result = 31 * result + getOrderId();
    result = 31 * result + getDeliveryId();
    result = 31 * result + getDropoffId();
    return result;
  }

  @Override
  public String toString() {
    // For orderId 1, deliveryId 2 and dropoffId 3 this gives CartFragmentArgs{orderId=1,
    // deliveryId=2, dropoffId=3}.
    return "CartFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", deliveryId=" + getDeliveryId()
        + ", dropoffId=" + getDropoffId()
        + "}";
  }

  /**
   * Mutable counterpart used to create or edit arguments: either constructor fills all three keys,
   * each setter overwrites one value and returns the Builder for chaining, and build takes a
   * snapshot.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int orderId, int deliveryId, int dropoffId) {
        this.arguments.put("orderId", orderId);
        this.arguments.put("deliveryId", deliveryId);
        this.arguments.put("dropoffId", dropoffId);
    }

    public Builder(CartFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public CartFragmentArgs build() {
      // The new instance copies the map, so the Builder can keep being changed and reused after
      // build.
      CartFragmentArgs result = new CartFragmentArgs(arguments);
      return result;
    }

    public Builder setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    public Builder setDeliveryId(int deliveryId) {
      this.arguments.put("deliveryId", deliveryId);
      return this;
    }

    public Builder setDropoffId(int dropoffId) {
      this.arguments.put("dropoffId", dropoffId);
      return this;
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
  }
}
