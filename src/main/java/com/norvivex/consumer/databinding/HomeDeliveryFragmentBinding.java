/*
 * Binds the home delivery address form: a title, a button, and street, city, state and zip text
 * fields. Street, city and zip also expose their wrapping TextInputLayout, while state exposes
 * only its edit text. The inflate overloads create the tree and pass its root to bind, which
 * resolves all nine children by id in a fixed order and throws with the first missing name if any
 * lookup fails. Every field is final and non-null once bind returns.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class HomeDeliveryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addressButton;

  /**
   * The editable field itself; the matching cityInputLayout is the Material wrapper around it,
   * kept as a separate field.
   */
  @NonNull
  public final TextInputEditText cityInputEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextView homeAddressTitle;

  /**
   * Unlike street, city and zip, state has no TextInputLayout field in this binding.
   */
  @NonNull
  public final TextInputEditText stateInputEditText;

  @NonNull
  public final TextInputEditText streetInputEditText;

  @NonNull
  public final TextInputLayout streetInputLayout;

  @NonNull
  public final TextInputEditText zipInputEditText;

  @NonNull
  public final TextInputLayout zipInputLayout;

  private HomeDeliveryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addressButton, @NonNull TextInputEditText cityInputEditText,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextView homeAddressTitle,
      @NonNull TextInputEditText stateInputEditText, @NonNull TextInputEditText streetInputEditText,
      @NonNull TextInputLayout streetInputLayout, @NonNull TextInputEditText zipInputEditText,
      @NonNull TextInputLayout zipInputLayout) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.cityInputEditText = cityInputEditText;
    this.cityInputLayout = cityInputLayout;
    this.homeAddressTitle = homeAddressTitle;
    this.stateInputEditText = stateInputEditText;
    this.streetInputEditText = streetInputEditText;
    this.streetInputLayout = streetInputLayout;
    this.zipInputEditText = zipInputEditText;
    this.zipInputLayout = zipInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked, is done below so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.home_delivery_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDeliveryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; if the button
    // and the zip layout are both absent, only address_button is reported.
    missingId: {
      id = R.id.address_button;
      Button addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.city_input_edit_text;
      TextInputEditText cityInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityInputEditText == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.home_address_title;
      TextView homeAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTitle == null) {
        break missingId;
      }

      id = R.id.state_input_edit_text;
      TextInputEditText stateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateInputEditText == null) {
        break missingId;
      }

      id = R.id.street_input_edit_text;
      TextInputEditText streetInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetInputEditText == null) {
        break missingId;
      }

      id = R.id.street_input_layout;
      TextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_input_edit_text;
      TextInputEditText zipInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipInputEditText == null) {
        break missingId;
      }

      id = R.id.zip_input_layout;
      TextInputLayout zipInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipInputLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new HomeDeliveryFragmentBinding((ConstraintLayout) rootView, addressButton,
          cityInputEditText, cityInputLayout, homeAddressTitle, stateInputEditText,
          streetInputEditText, streetInputLayout, zipInputEditText, zipInputLayout);
    }
    // Converts the numeric id to its resource name so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
