/*
 * Holds eight navigation arguments for a cost-summary destination in one key-value map: seven
 * required non-null strings and one required boolean. Values enter through fromBundle,
 * fromSavedStateHandle or the Builder, and each of these throws IllegalArgumentException on a
 * missing or null string before any instance is returned. Getters cast the map entries back to
 * their types, and toBundle and toSavedStateHandle write the same keys back out, so reading the
 * result of either with the matching factory gives an equal object. equals, hashCode and toString
 * all read through the getters. An instance has no mutators, so changing a value means copying it
 * into a Builder and building a new one.
 */
package com.norvivex.consumer.ui.costsummary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CostSummaryArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, with strings stored as String and isReserved boxed as
     * Boolean. Every shown construction path either puts all eight keys or throws. The getters'
     * casts depend on that: a missing isReserved would be unboxed from null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty. Only the two factory methods use this constructor, and each fills
     * every key or throws, so an empty instance is never returned.
     */
    private CostSummaryArgs() {
    }

    /**
     * Copies the entries instead of keeping the given map. For example, after build(), calling
     * setTax("2.00") on the same Builder leaves the built instance's getTax unchanged.
     */
    private CostSummaryArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CostSummaryArgs fromBundle(@NonNull Bundle bundle) {
        CostSummaryArgs __result = new CostSummaryArgs();
        // Sets the loader before any get call so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(CostSummaryArgs.class.getClassLoader());
        // Every string argument uses the same two checks: an absent key and a key mapped to null
        // both throw, naming the argument. Keys are checked in a fixed order (subTotal,
        // deliveryFee, tax, totalDue, discount, fee, totalTaxFee, isReserved), so a bundle missing
        // both tax and fee fails on tax.
        if (bundle.containsKey("subTotal")) {
            String subTotal;
            subTotal = bundle.getString("subTotal");
            if (subTotal == null) {
                throw new IllegalArgumentException("Argument \"subTotal\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subTotal", subTotal);
        } else {
            throw new IllegalArgumentException("Required argument \"subTotal\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deliveryFee")) {
            String deliveryFee;
            deliveryFee = bundle.getString("deliveryFee");
            if (deliveryFee == null) {
                throw new IllegalArgumentException("Argument \"deliveryFee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deliveryFee", deliveryFee);
        } else {
            throw new IllegalArgumentException("Required argument \"deliveryFee\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tax")) {
            String tax;
            tax = bundle.getString("tax");
            if (tax == null) {
                throw new IllegalArgumentException("Argument \"tax\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tax", tax);
        } else {
            throw new IllegalArgumentException("Required argument \"tax\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("totalDue")) {
            String totalDue;
            totalDue = bundle.getString("totalDue");
            if (totalDue == null) {
                throw new IllegalArgumentException("Argument \"totalDue\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("totalDue", totalDue);
        } else {
            throw new IllegalArgumentException("Required argument \"totalDue\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("discount")) {
            String discount;
            discount = bundle.getString("discount");
            if (discount == null) {
                throw new IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("discount", discount);
        } else {
            throw new IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fee")) {
            String fee;
            fee = bundle.getString("fee");
            if (fee == null) {
                throw new IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fee", fee);
        } else {
            throw new IllegalArgumentException("Required argument \"fee\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("totalTaxFee")) {
            String totalTaxFee;
            totalTaxFee = bundle.getString("totalTaxFee");
            if (totalTaxFee == null) {
                throw new IllegalArgumentException("Argument \"totalTaxFee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("totalTaxFee", totalTaxFee);
        } else {
            throw new IllegalArgumentException("Required argument \"totalTaxFee\" is missing and does not have an android:defaultValue");
        }
        // The key is still required, but there is no null check because getBoolean returns a
        // primitive. Bundle.getBoolean gives false when the stored value is not a boolean.
        if (bundle.containsKey("isReserved")) {
            boolean isReserved;
            isReserved = bundle.getBoolean("isReserved");
            __result.arguments.put("isReserved", Boolean.valueOf(isReserved));
        } else {
            throw new IllegalArgumentException("Required argument \"isReserved\" is missing and does not have an android:defaultValue");
        }
        // Reached only when all eight keys were present and every string was non-null.
        return __result;
    }

    @NonNull
    public static CostSummaryArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CostSummaryArgs __result = new CostSummaryArgs();
        // Same keys, order and messages as fromBundle, read from a SavedStateHandle. No
        // class-loader step is needed because the handle holds objects rather than a parcel.
        if (savedStateHandle.contains("subTotal")) {
            String subTotal;
            subTotal = savedStateHandle.get("subTotal");
            if (subTotal == null) {
                throw new IllegalArgumentException("Argument \"subTotal\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subTotal", subTotal);
        } else {
            throw new IllegalArgumentException("Required argument \"subTotal\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("deliveryFee")) {
            String deliveryFee;
            deliveryFee = savedStateHandle.get("deliveryFee");
            if (deliveryFee == null) {
                throw new IllegalArgumentException("Argument \"deliveryFee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deliveryFee", deliveryFee);
        } else {
            throw new IllegalArgumentException("Required argument \"deliveryFee\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("tax")) {
            String tax;
            tax = savedStateHandle.get("tax");
            if (tax == null) {
                throw new IllegalArgumentException("Argument \"tax\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tax", tax);
        } else {
            throw new IllegalArgumentException("Required argument \"tax\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("totalDue")) {
            String totalDue;
            totalDue = savedStateHandle.get("totalDue");
            if (totalDue == null) {
                throw new IllegalArgumentException("Argument \"totalDue\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("totalDue", totalDue);
        } else {
            throw new IllegalArgumentException("Required argument \"totalDue\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("discount")) {
            String discount;
            discount = savedStateHandle.get("discount");
            if (discount == null) {
                throw new IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("discount", discount);
        } else {
            throw new IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("fee")) {
            String fee;
            fee = savedStateHandle.get("fee");
            if (fee == null) {
                throw new IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fee", fee);
        } else {
            throw new IllegalArgumentException("Required argument \"fee\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("totalTaxFee")) {
            String totalTaxFee;
            totalTaxFee = savedStateHandle.get("totalTaxFee");
            if (totalTaxFee == null) {
                throw new IllegalArgumentException("Argument \"totalTaxFee\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("totalTaxFee", totalTaxFee);
        } else {
            throw new IllegalArgumentException("Required argument \"totalTaxFee\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isReserved")) {
            boolean isReserved;
            // The generic get is inferred as Boolean and unboxed into a primitive. A key that is
            // present with a null value therefore throws NullPointerException here, not the
            // IllegalArgumentException used for the strings.
            isReserved = savedStateHandle.get("isReserved");
            __result.arguments.put("isReserved", Boolean.valueOf(isReserved));
        } else {
            throw new IllegalArgumentException("Required argument \"isReserved\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getSubTotal() {
        // Casts the stored entry. Every entry path rejects null strings, so instances built
        // through them never return null here despite the map lookup.
        return (String) arguments.get("subTotal");
    }

    @NonNull
    public String getDeliveryFee() {
        return (String) arguments.get("deliveryFee");
    }

    @NonNull
    public String getTax() {
        return (String) arguments.get("tax");
    }

    @NonNull
    public String getTotalDue() {
        return (String) arguments.get("totalDue");
    }

    @NonNull
    public String getDiscount() {
        return (String) arguments.get("discount");
    }

    @NonNull
    public String getFee() {
        return (String) arguments.get("fee");
    }

    @NonNull
    public String getTotalTaxFee() {
        return (String) arguments.get("totalTaxFee");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReserved() {
        // Casting Object to boolean unboxes a Boolean. This works only because every construction
        // path stores the isReserved key.
        return (boolean) arguments.get("isReserved");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes each present key with its typed putter. The containsKey guards leave an absent
        // argument out of the bundle instead of writing null. For example, with tax "1.50" the
        // bundle's getString("tax") returns "1.50", which fromBundle accepts.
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
            // Stored with putBoolean so that fromBundle's getBoolean reads it back as the same
            // value instead of the false it gives for a mismatched type.
            boolean isReserved = (boolean) arguments.get("isReserved");
            __result.putBoolean("isReserved", isReserved);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle but targets a fresh SavedStateHandle, using the same keys that
        // fromSavedStateHandle's contains and get calls expect.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("subTotal")) {
            String subTotal = (String) arguments.get("subTotal");
            __result.set("subTotal", subTotal);
        }
        if (arguments.containsKey("deliveryFee")) {
            String deliveryFee = (String) arguments.get("deliveryFee");
            __result.set("deliveryFee", deliveryFee);
        }
        if (arguments.containsKey("tax")) {
            String tax = (String) arguments.get("tax");
            __result.set("tax", tax);
        }
        if (arguments.containsKey("totalDue")) {
            String totalDue = (String) arguments.get("totalDue");
            __result.set("totalDue", totalDue);
        }
        if (arguments.containsKey("discount")) {
            String discount = (String) arguments.get("discount");
            __result.set("discount", discount);
        }
        if (arguments.containsKey("fee")) {
            String fee = (String) arguments.get("fee");
            __result.set("fee", fee);
        }
        if (arguments.containsKey("totalTaxFee")) {
            String totalTaxFee = (String) arguments.get("totalTaxFee");
            __result.set("totalTaxFee", totalTaxFee);
        }
        if (arguments.containsKey("isReserved")) {
            boolean isReserved = (boolean) arguments.get("isReserved");
            __result.set("isReserved", isReserved);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        // Identity shortcut before any map work. After it, the exact class comparison makes an
        // instance of a subclass unequal even when its values match.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CostSummaryArgs that = (CostSummaryArgs) object;
        // For each argument, presence in both maps is compared first and then the values. A key
        // held by only one side makes the objects unequal even if the other side's getter would
        // return null.
        if (arguments.containsKey("subTotal") != that.arguments.containsKey("subTotal")) {
            return false;
        }
        // Null-safe string comparison. Instances from the shown entry paths never hold null, but
        // the check keeps equals from throwing on one that did.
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
        // Primitive comparison of the unboxed values, so two instances are equal only when every
        // string matches and the flags agree.
        if (getIsReserved() != that.getIsReserved()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eight values that equals compares, using the usual 31-multiplier
        // chain, so equal instances get equal hashes. The order of fields in the chain changes the
        // result.
        int result = 1;
        result = 31 * result + (getSubTotal() != null ? getSubTotal().hashCode() : 0);
        result = 31 * result + (getDeliveryFee() != null ? getDeliveryFee().hashCode() : 0);
        result = 31 * result + (getTax() != null ? getTax().hashCode() : 0);
        result = 31 * result + (getTotalDue() != null ? getTotalDue().hashCode() : 0);
        result = 31 * result + (getDiscount() != null ? getDiscount().hashCode() : 0);
        result = 31 * result + (getFee() != null ? getFee().hashCode() : 0);
        result = 31 * result + (getTotalTaxFee() != null ? getTotalTaxFee().hashCode() : 0);
        // The last step maps a prior value p to 31*p+1 when reserved and to 31*p otherwise. Two
        // instances that differ only in isReserved therefore get hashes exactly 1 apart.
        result = 31 * result + (getIsReserved() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight values in a fixed order, printing the strings exactly as stored.
        return "CostSummaryArgs{"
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

    /**
     * Mutable staging area for building or copying arguments. Its map is separate from any
     * instance's map, and build copies it again.
     */
    public static final class Builder {
        /**
         * Holds the staged values under the same keys and types as the outer class, so build can
         * hand it over unchanged.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Copy path for changing one value, e.g. new Builder(args).setTax("2.00").build(). The
         * original instance is left untouched because its entries are copied into this map.
         */
        public Builder(CostSummaryArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks the strings in parameter order and throws at the first null, naming that
         * argument. isReserved is a primitive and needs no check.
         */
        public Builder(@NonNull String subTotal, @NonNull String deliveryFee, @NonNull String tax,
                @NonNull String totalDue, @NonNull String discount, @NonNull String fee,
                @NonNull String totalTaxFee, boolean isReserved) {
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
            // Boxed so that the outer class's getters and toBundle can cast the entry back to
            // boolean.
            this.arguments.put("isReserved", Boolean.valueOf(isReserved));
        }

        @NonNull
        public CostSummaryArgs build() {
            // Can be called more than once. Each call copies the current map through the private
            // constructor, so every built instance is independent of the others and of later
            // setter calls.
            CostSummaryArgs result = new CostSummaryArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSubTotal(@NonNull String subTotal) {
            // Rejects null with the same message the factories use, then overwrites the existing
            // entry. Returning this lets calls chain.
            if (subTotal == null) {
                throw new IllegalArgumentException("Argument \"subTotal\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subTotal", subTotal);
            return this;
        }

        @NonNull
        public Builder setDeliveryFee(@NonNull String deliveryFee) {
            // Same null rule and overwrite as setSubTotal, applied to the deliveryFee key.
            if (deliveryFee == null) {
                throw new IllegalArgumentException("Argument \"deliveryFee\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deliveryFee", deliveryFee);
            return this;
        }

        @NonNull
        public Builder setTax(@NonNull String tax) {
            // Same null rule and overwrite as the other string setters, for the tax key.
            if (tax == null) {
                throw new IllegalArgumentException("Argument \"tax\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tax", tax);
            return this;
        }

        @NonNull
        public Builder setTotalDue(@NonNull String totalDue) {
            // Same null rule and overwrite as the other string setters, for the totalDue key.
            if (totalDue == null) {
                throw new IllegalArgumentException("Argument \"totalDue\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("totalDue", totalDue);
            return this;
        }

        @NonNull
        public Builder setDiscount(@NonNull String discount) {
            // Same null rule and overwrite as the other string setters, for the discount key.
            if (discount == null) {
                throw new IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("discount", discount);
            return this;
        }

        @NonNull
        public Builder setFee(@NonNull String fee) {
            // Same null rule and overwrite as the other string setters, for the fee key.
            if (fee == null) {
                throw new IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fee", fee);
            return this;
        }

        @NonNull
        public Builder setTotalTaxFee(@NonNull String totalTaxFee) {
            // Same null rule and overwrite as the other string setters, for the totalTaxFee key.
            if (totalTaxFee == null) {
                throw new IllegalArgumentException("Argument \"totalTaxFee\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("totalTaxFee", totalTaxFee);
            return this;
        }

        @NonNull
        public Builder setIsReserved(boolean isReserved) {
            // No null check is needed for the primitive. The value is boxed to match what both
            // constructors store.
            this.arguments.put("isReserved", Boolean.valueOf(isReserved));
            return this;
        }

        @NonNull
        public String getSubTotal() {
            // Reads the staged value, so it reflects the latest setter call even before build.
            return (String) arguments.get("subTotal");
        }

        @NonNull
        public String getDeliveryFee() {
            return (String) arguments.get("deliveryFee");
        }

        @NonNull
        public String getTax() {
            return (String) arguments.get("tax");
        }

        @NonNull
        public String getTotalDue() {
            return (String) arguments.get("totalDue");
        }

        @NonNull
        public String getDiscount() {
            return (String) arguments.get("discount");
        }

        @NonNull
        public String getFee() {
            return (String) arguments.get("fee");
        }

        @NonNull
        public String getTotalTaxFee() {
            return (String) arguments.get("totalTaxFee");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsReserved() {
            // Both constructors store isReserved (one directly, one by copying a full instance),
            // so this unboxing always finds a value.
            return (boolean) arguments.get("isReserved");
        }
    }
}
