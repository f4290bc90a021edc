/*
 * Binds the token layout to typed final fields: three cards, two buttons, a text field, a video
 * view, a guideline, an image, a text view and the ConstraintLayout root. The inflate overloads
 * create the tree unattached and pass it to bind. bind checks ten child ids in a fixed order,
 * stops at the first absent one and throws NullPointerException naming it. Only a tree with all
 * ten found reaches the private constructor, so every field is non-null for the life of the
 * instance.
 */
package com.jalterel.wolfarena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalterel.wolfarena.R;

public final class TokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView badge18Card;

  @NonNull
  public final MaterialButton btnAdquirir;

  @NonNull
  public final MaterialButton btnValidar;

  @NonNull
  public final EditText editToken;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView logoImage;

  /**
   * Refers to the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final VideoView promoVideo;

  @NonNull
  public final TextView rodapeAviso;

  @NonNull
  public final MaterialCardView tokenCard;

  @NonNull
  public final MaterialCardView videoCard;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   * Arguments must follow the field order. The compiler would not catch a swap among the three
   * MaterialCardView parameters or the two ConstraintLayout ones.
   */
  private TokenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView badge18Card,
      @NonNull MaterialButton btnAdquirir, @NonNull MaterialButton btnValidar,
      @NonNull EditText editToken, @NonNull Guideline guidelineCenter, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout mainLayout, @NonNull VideoView promoVideo,
      @NonNull TextView rodapeAviso, @NonNull MaterialCardView tokenCard,
      @NonNull MaterialCardView videoCard) {
    this.rootView = rootView;
    this.badge18Card = badge18Card;
    this.btnAdquirir = btnAdquirir;
    this.btnValidar = btnValidar;
    this.editToken = editToken;
    this.guidelineCenter = guidelineCenter;
    this.logoImage = logoImage;
    this.mainLayout = mainLayout;
    this.promoVideo = promoVideo;
    this.rodapeAviso = rodapeAviso;
    this.tokenCard = tokenCard;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout parameters here, and attachment waits for the flag
    // below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so it holds the id that failed. With editToken and
      // videoCard both missing, bind breaks at editToken and reports that name.
      id = R.id.badge18Card;
      MaterialCardView badge18Card = ViewBindings.findChildViewById(rootView, id);
      if (badge18Card == null) {
        break missingId;
      }

      id = R.id.btnAdquirir;
      MaterialButton btnAdquirir = ViewBindings.findChildViewById(rootView, id);
      if (btnAdquirir == null) {
        break missingId;
      }

      id = R.id.btnValidar;
      MaterialButton btnValidar = ViewBindings.findChildViewById(rootView, id);
      if (btnValidar == null) {
        break missingId;
      }

      id = R.id.editToken;
      EditText editToken = ViewBindings.findChildViewById(rootView, id);
      if (editToken == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast comes after six lookups. An earlier missing view yields NullPointerException
      // before a wrong root type would yield ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.promoVideo;
      VideoView promoVideo = ViewBindings.findChildViewById(rootView, id);
      if (promoVideo == null) {
        break missingId;
      }

      id = R.id.rodapeAviso;
      TextView rodapeAviso = ViewBindings.findChildViewById(rootView, id);
      if (rodapeAviso == null) {
        break missingId;
      }

      id = R.id.tokenCard;
      MaterialCardView tokenCard = ViewBindings.findChildViewById(rootView, id);
      if (tokenCard == null) {
        break missingId;
      }

      id = R.id.videoCard;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      return new TokenBinding((ConstraintLayout) rootView, badge18Card, btnAdquirir, btnValidar,
          editToken, guidelineCenter, logoImage, mainLayout, promoVideo, rodapeAviso, tokenCard,
          videoCard);
    }
    // getResourceName expands the kept id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
