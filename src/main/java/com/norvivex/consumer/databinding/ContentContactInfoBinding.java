/*
 * Holds typed references to a contact-info form whose root is a LinearLayout: a read-only text
 * view for the email address, three text inputs for first name, last name and phone number, each
 * with its wrapping TextInputLayout, and a save button. inflate builds the layout and gives the
 * root to bind. bind looks up all eight IDs in a fixed order and throws naming the first one
 * missing, so an instance exists only when every view was found.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not an input, so the email address is shown here but not edited like the three
   * fields below.
   */
  @NonNull
  public final TextView contactInfoEmailAddr;

  /**
   * The editable text of this field. Its TextInputLayout is kept as a separate field because the
   * two views have separate IDs and both are required.
   */
  @NonNull
  public final TextInputEditText contactInfoFirstName;

  @NonNull
  public final TextInputLayout contactInfoFirstNameInputLayout;

  @NonNull
  public final TextInputEditText contactInfoLastName;

  @NonNull
  public final TextInputLayout contactInfoLastNameInputLayout;

  @NonNull
  public final TextInputEditText contactInfoPhoneNumber;

  @NonNull
  public final TextInputLayout contactInfoPhoneNumberInputLayout;

  @NonNull
  public final Button contactInfoSaveButton;

  /**
   * Private, so an instance can only come from bind, after all eight lookups have succeeded.
   */
  private ContentContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactInfoEmailAddr, @NonNull TextInputEditText contactInfoFirstName,
      @NonNull TextInputLayout contactInfoFirstNameInputLayout,
      @NonNull TextInputEditText contactInfoLastName,
      @NonNull TextInputLayout contactInfoLastNameInputLayout,
      @NonNull TextInputEditText contactInfoPhoneNumber,
      @NonNull TextInputLayout contactInfoPhoneNumberInputLayout,
      @NonNull Button contactInfoSaveButton) {
    this.rootView = rootView;
    this.contactInfoEmailAddr = contactInfoEmailAddr;
    this.contactInfoFirstName = contactInfoFirstName;
    this.contactInfoFirstNameInputLayout = contactInfoFirstNameInputLayout;
    this.contactInfoLastName = contactInfoLastName;
    this.contactInfoLastNameInputLayout = contactInfoLastNameInputLayout;
    this.contactInfoPhoneNumber = contactInfoPhoneNumber;
    this.contactInfoPhoneNumberInputLayout = contactInfoPhoneNumberInputLayout;
    this.contactInfoSaveButton = contactInfoSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The addView
    // below does the attaching and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.content_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported below.
    int id;
    // The lookups run in the order of the constructor parameters, and the first null ends the
    // block. For example, with contactInfoLastName and contactInfoPhoneNumber both absent, the
    // break after contactInfoLastName fires and only that ID is reported.
    missingId: {
      id = R.id.contactInfoEmailAddr;
      TextView contactInfoEmailAddr = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoEmailAddr == null) {
        break missingId;
      }

      id = R.id.contactInfoFirstName;
      TextInputEditText contactInfoFirstName = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFirstName == null) {
        break missingId;
      }

      id = R.id.contactInfoFirstNameInputLayout;
      // Each input layout is looked up on its own, so a layout whose TextInputLayout lost its ID
      // fails even if its inner edit text is present.
      TextInputLayout contactInfoFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.contactInfoLastName;
      TextInputEditText contactInfoLastName = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLastName == null) {
        break missingId;
      }

      id = R.id.contactInfoLastNameInputLayout;
      TextInputLayout contactInfoLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.contactInfoPhoneNumber;
      TextInputEditText contactInfoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.contactInfoPhoneNumberInputLayout;
      TextInputLayout contactInfoPhoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoPhoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.contactInfoSaveButton;
      Button contactInfoSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSaveButton == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has passed, so a root of
      // the wrong type fails with ClassCastException only when all eight children exist.
      return new ContentContactInfoBinding((LinearLayout) rootView, contactInfoEmailAddr,
          contactInfoFirstName, contactInfoFirstNameInputLayout, contactInfoLastName,
          contactInfoLastNameInputLayout, contactInfoPhoneNumber, contactInfoPhoneNumberInputLayout,
          contactInfoSaveButton);
    }
    // getResourceName gives the full package:id/name form of the ID held when the block was left,
    // so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
