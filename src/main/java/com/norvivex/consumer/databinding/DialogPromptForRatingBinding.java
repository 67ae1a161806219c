/*
 * Binds the views of the rating-prompt dialog layout to typed, non-null fields so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind finds each of the seventeen child views by id in a fixed order and hands them to the
 * private constructor, so every instance holds a complete set of views. If any view is absent, no
 * instance is made and an exception names the first missing id.
 */
package com.norvivex.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivex.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout R.layout.dialog_prompt_for_rating.
 */
public final class DialogPromptForRatingBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts the supplied root to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promptForFeedbackForSuccessHeader;

  @NonNull
  public final TextView promptForFeedbackForSuccessSubheader;

  @NonNull
  public final Button promptForRatingCancelFeedbackButton;

  /**
   * Holds the text the user types; the wrapping promptForRatingFeedbackInputLayout is the Material
   * container that carries hint and error display, so text belongs to this view while errors
   * belong to the layout.
   */
  @NonNull
  public final TextInputEditText promptForRatingFeedbackField;

  @NonNull
  public final TextInputLayout promptForRatingFeedbackInputLayout;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once; this
   * field and the other two Group fields let callers show or hide their referenced views together
   * rather than one by one.
   */
  @NonNull
  public final Group promptForRatingFeedbackToSuccessGroup;

  @NonNull
  public final TextView promptForRatingHappinessQuestionLabel;

  @NonNull
  public final Group promptForRatingHowWasItGroup;

  @NonNull
  public final Button promptForRatingNeverPromptMeButton;

  @NonNull
  public final Button promptForRatingPromptMeLaterButton;

  @NonNull
  public final Button promptForRatingRateTheAppButton;

  @NonNull
  public final Group promptForRatingRateTheAppGroup;

  @NonNull
  public final TextView promptForRatingRateTheAppHeader;

  @NonNull
  public final TextView promptForRatingRateTheAppSubheader;

  @NonNull
  public final Button promptForRatingSendFeedbackToSuccessButton;

  @NonNull
  public final ImageView promptForRatingThumbsDownButton;

  @NonNull
  public final ImageView promptForRatingThumbsUpButton;

  /**
   * Private, so only bind can create instances, which ensures every field has first passed a
   * non-null check; the references are stored exactly as passed in.
   */
  private DialogPromptForRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promptForFeedbackForSuccessHeader,
      @NonNull TextView promptForFeedbackForSuccessSubheader,
      @NonNull Button promptForRatingCancelFeedbackButton,
      @NonNull TextInputEditText promptForRatingFeedbackField,
      @NonNull TextInputLayout promptForRatingFeedbackInputLayout,
      @NonNull Group promptForRatingFeedbackToSuccessGroup,
      @NonNull TextView promptForRatingHappinessQuestionLabel,
      @NonNull Group promptForRatingHowWasItGroup,
      @NonNull Button promptForRatingNeverPromptMeButton,
      @NonNull Button promptForRatingPromptMeLaterButton,
      @NonNull Button promptForRatingRateTheAppButton,
      @NonNull Group promptForRatingRateTheAppGroup,
      @NonNull TextView promptForRatingRateTheAppHeader,
      @NonNull TextView promptForRatingRateTheAppSubheader,
      @NonNull Button promptForRatingSendFeedbackToSuccessButton,
      @NonNull ImageView promptForRatingThumbsDownButton,
      @NonNull ImageView promptForRatingThumbsUpButton) {
    this.rootView = rootView;
    this.promptForFeedbackForSuccessHeader = promptForFeedbackForSuccessHeader;
    this.promptForFeedbackForSuccessSubheader = promptForFeedbackForSuccessSubheader;
    this.promptForRatingCancelFeedbackButton = promptForRatingCancelFeedbackButton;
    this.promptForRatingFeedbackField = promptForRatingFeedbackField;
    this.promptForRatingFeedbackInputLayout = promptForRatingFeedbackInputLayout;
    this.promptForRatingFeedbackToSuccessGroup = promptForRatingFeedbackToSuccessGroup;
    this.promptForRatingHappinessQuestionLabel = promptForRatingHappinessQuestionLabel;
    this.promptForRatingHowWasItGroup = promptForRatingHowWasItGroup;
    this.promptForRatingNeverPromptMeButton = promptForRatingNeverPromptMeButton;
    this.promptForRatingPromptMeLaterButton = promptForRatingPromptMeLaterButton;
    this.promptForRatingRateTheAppButton = promptForRatingRateTheAppButton;
    this.promptForRatingRateTheAppGroup = promptForRatingRateTheAppGroup;
    this.promptForRatingRateTheAppHeader = promptForRatingRateTheAppHeader;
    this.promptForRatingRateTheAppSubheader = promptForRatingRateTheAppSubheader;
    this.promptForRatingSendFeedbackToSuccessButton = promptForRatingSendFeedbackToSuccessButton;
    this.promptForRatingThumbsDownButton = promptForRatingThumbsDownButton;
    this.promptForRatingThumbsUpButton = promptForRatingThumbsUpButton;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, so repeated calls return the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no parent to produce layout
   * params from.
   */
  @NonNull
  public static DialogPromptForRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptForRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // needs; parent is still passed so the inflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_prompt_for_rating, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails here
    // with a NullPointerException, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in field order and builds the binding only when all are
   * found. Lookups go through ViewBindings.findChildViewById, which searches the views below the
   * root but never the root itself.
   */
  @NonNull
  public static DialogPromptForRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // moving an assignment below its lookup would report the wrong id. Example: if only
      // promptForRatingThumbsDownButton is absent, the first fifteen checks pass, id holds
      // R.id.promptForRatingThumbsDownButton and the message names it.
      id = R.id.promptForFeedbackForSuccessHeader;
      TextView promptForFeedbackForSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (promptForFeedbackForSuccessHeader == null) {
        break missingId;
      }

      id = R.id.promptForFeedbackForSuccessSubheader;
      TextView promptForFeedbackForSuccessSubheader = ViewBindings.findChildViewById(rootView, id);
      if (promptForFeedbackForSuccessSubheader == null) {
        break missingId;
      }

      id = R.id.promptForRatingCancelFeedbackButton;
      Button promptForRatingCancelFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingCancelFeedbackButton == null) {
        break missingId;
      }

      id = R.id.promptForRatingFeedbackField;
      TextInputEditText promptForRatingFeedbackField = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingFeedbackField == null) {
        break missingId;
      }

      id = R.id.promptForRatingFeedbackInputLayout;
      TextInputLayout promptForRatingFeedbackInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingFeedbackInputLayout == null) {
        break missingId;
      }

      id = R.id.promptForRatingFeedbackToSuccessGroup;
      Group promptForRatingFeedbackToSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingFeedbackToSuccessGroup == null) {
        break missingId;
      }

      id = R.id.promptForRatingHappinessQuestionLabel;
      TextView promptForRatingHappinessQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingHappinessQuestionLabel == null) {
        break missingId;
      }

      id = R.id.promptForRatingHowWasItGroup;
      Group promptForRatingHowWasItGroup = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingHowWasItGroup == null) {
        break missingId;
      }

      id = R.id.promptForRatingNeverPromptMeButton;
      Button promptForRatingNeverPromptMeButton = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingNeverPromptMeButton == null) {
        break missingId;
      }

      id = R.id.promptForRatingPromptMeLaterButton;
      Button promptForRatingPromptMeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingPromptMeLaterButton == null) {
        break missingId;
      }

      id = R.id.promptForRatingRateTheAppButton;
      Button promptForRatingRateTheAppButton = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingRateTheAppButton == null) {
        break missingId;
      }

      id = R.id.promptForRatingRateTheAppGroup;
      Group promptForRatingRateTheAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingRateTheAppGroup == null) {
        break missingId;
      }

      id = R.id.promptForRatingRateTheAppHeader;
      TextView promptForRatingRateTheAppHeader = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingRateTheAppHeader == null) {
        break missingId;
      }

      id = R.id.promptForRatingRateTheAppSubheader;
      TextView promptForRatingRateTheAppSubheader = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingRateTheAppSubheader == null) {
        break missingId;
      }

      id = R.id.promptForRatingSendFeedbackToSuccessButton;
      Button promptForRatingSendFeedbackToSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingSendFeedbackToSuccessButton == null) {
        break missingId;
      }

      id = R.id.promptForRatingThumbsDownButton;
      ImageView promptForRatingThumbsDownButton = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingThumbsDownButton == null) {
        break missingId;
      }

      id = R.id.promptForRatingThumbsUpButton;
      ImageView promptForRatingThumbsUpButton = ViewBindings.findChildViewById(rootView, id);
      if (promptForRatingThumbsUpButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogPromptForRatingBinding((ConstraintLayout) rootView,
          promptForFeedbackForSuccessHeader, promptForFeedbackForSuccessSubheader,
          promptForRatingCancelFeedbackButton, promptForRatingFeedbackField,
          promptForRatingFeedbackInputLayout, promptForRatingFeedbackToSuccessGroup,
          promptForRatingHappinessQuestionLabel, promptForRatingHowWasItGroup,
          promptForRatingNeverPromptMeButton, promptForRatingPromptMeLaterButton,
          promptForRatingRateTheAppButton, promptForRatingRateTheAppGroup,
          promptForRatingRateTheAppHeader, promptForRatingRateTheAppSubheader,
          promptForRatingSendFeedbackToSuccessButton, promptForRatingThumbsDownButton,
          promptForRatingThumbsUpButton);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException means a layout missing a required view fails at bind
    // time, instead of leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
