/*
 * Wraps the one required int argument, "deliveryId", in a typed object backed by a map, and
 * converts it to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read the key and throw IllegalArgumentException when it is absent, because the argument has no
 * default. The Builder either starts from an int or copies an existing instance. toBundle and
 * toSavedStateHandle write back only the keys present in the map, so a value read in and written
 * out keeps the same key and int.
 */
package com.norvivex.consumer.ui.checkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckoutFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value; the only key used is "deliveryId", stored as an
     * Integer.
     */
    private final HashMap arguments = new HashMap();

    private CheckoutFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries into this object's own map, so calling setDeliveryId on
     * the builder after build() does not change an instance already built.
     */
    private CheckoutFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CheckoutFragmentArgs checkoutFragmentArgs = new CheckoutFragmentArgs();
        // The class loader is set before any key is read so the bundle unparcels its contents with
        // this app's classes.
        bundle.setClassLoader(CheckoutFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deliveryId")) {
            checkoutFragmentArgs.arguments.put("deliveryId", Integer.valueOf(bundle.getInt("deliveryId")));
            return checkoutFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static CheckoutFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CheckoutFragmentArgs checkoutFragmentArgs = new CheckoutFragmentArgs();
        if (savedStateHandle.contains("deliveryId")) {
            // The stored value is cast to Integer and unboxed. A null value under the key
            // therefore throws NullPointerException, and a non-Integer value throws
            // ClassCastException, rather than the IllegalArgumentException used for a missing key.
            checkoutFragmentArgs.arguments.put("deliveryId", Integer.valueOf(((Integer) savedStateHandle.get("deliveryId")).intValue()));
            return checkoutFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue");
    }

    public int getDeliveryId() {
        // Unboxes the stored Integer. Every construction path shown stores the key, so this
        // returns the int passed in; for example, new Builder(42).build() gives 42.
        return ((Integer) this.arguments.get("deliveryId")).intValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("deliveryId")) {
            bundle.putInt("deliveryId", ((Integer) this.arguments.get("deliveryId")).intValue());
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("deliveryId")) {
            savedStateHandle.set("deliveryId", ((Integer) this.arguments.get("deliveryId")).intValue());
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckoutFragmentArgs checkoutFragmentArgs = (CheckoutFragmentArgs) obj;
        // Two instances are equal when both have or both lack the key and their ids match.
        return this.arguments.containsKey("deliveryId") == checkoutFragmentArgs.arguments.containsKey("deliveryId") && getDeliveryId() == checkoutFragmentArgs.getDeliveryId();
    }

    public int hashCode() {
        // Depends only on the id, which keeps it consistent with equals: deliveryId 5 gives 31 + 5
        // = 36.
        return 31 + getDeliveryId();
    }

    public String toString() {
        return "CheckoutFragmentArgs{deliveryId=" + getDeliveryId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map so that changes made through the builder never reach the
         * original instance.
         */
        public Builder(@NonNull CheckoutFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        public Builder(int deliveryId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("deliveryId", Integer.valueOf(deliveryId));
        }

        @NonNull
        public CheckoutFragmentArgs build() {
            return new CheckoutFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setDeliveryId(int deliveryId) {
            this.arguments.put("deliveryId", Integer.valueOf(deliveryId));
            return this;
        }

        public int getDeliveryId() {
            return ((Integer) this.arguments.get("deliveryId")).intValue();
        }
    }
}
