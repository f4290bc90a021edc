/*
 * Binds the activity_main layout to typed fields: two cards, three buttons, a guideline, an image,
 * a text view and the ConstraintLayout root. The inflate overloads create the tree without
 * attaching it and hand it to bind. bind looks up the eight child views in a fixed order and stops
 * at the first absent one, throwing NullPointerException with its resource name. Once all are
 * found, the private constructor stores them in final fields, so one instance always refers to one
 * tree.
 */
package com.jalterel.wolfarena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalterel.wolfarena.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView badge18Card;

  @NonNull
  public final MaterialButton btnGestao;

  @NonNull
  public final MaterialButton btnMultiBet;

  @NonNull
  public final MaterialButton btnSeguro;

  @NonNull
  public final MaterialCardView btnUltraJJ;

  @NonNull
  public final Guideline guidelineLogo;

  @NonNull
  public final ImageView logoImage;

  /**
   * Same object as rootView; bind casts the root to get it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView rodapeAviso;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView badge18Card, @NonNull MaterialButton btnGestao,
      @NonNull MaterialButton btnMultiBet, @NonNull MaterialButton btnSeguro,
      @NonNull MaterialCardView btnUltraJJ, @NonNull Guideline guidelineLogo,
      @NonNull ImageView logoImage, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView rodapeAviso) {
    this.rootView = rootView;
    this.badge18Card = badge18Card;
    this.btnGestao = btnGestao;
    this.btnMultiBet = btnMultiBet;
    this.btnSeguro = btnSeguro;
    this.btnUltraJJ = btnUltraJJ;
    this.guidelineLogo = guidelineLogo;
    this.logoImage = logoImage;
    this.mainLayout = mainLayout;
    this.rodapeAviso = rodapeAviso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters. The false flag keeps the inflater from
    // attaching, so the attach step below runs at most once. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so the message
      // names the first missing view. If btnSeguro and logoImage were both absent, the break at
      // btnSeguro leaves id as R.id.btnSeguro.
      id = R.id.badge18Card;
      MaterialCardView badge18Card = ViewBindings.findChildViewById(rootView, id);
      if (badge18Card == null) {
        break missingId;
      }

      id = R.id.btnGestao;
      MaterialButton btnGestao = ViewBindings.findChildViewById(rootView, id);
      if (btnGestao == null) {
        break missingId;
      }

      id = R.id.btnMultiBet;
      MaterialButton btnMultiBet = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiBet == null) {
        break missingId;
      }

      id = R.id.btnSeguro;
      MaterialButton btnSeguro = ViewBindings.findChildViewById(rootView, id);
      if (btnSeguro == null) {
        break missingId;
      }

      id = R.id.btnUltraJJ;
      MaterialCardView btnUltraJJ = ViewBindings.findChildViewById(rootView, id);
      if (btnUltraJJ == null) {
        break missingId;
      }

      id = R.id.guidelineLogo;
      Guideline guidelineLogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogo == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // This cast comes after seven lookups. A missing earlier view is therefore reported as
      // NullPointerException before a non-ConstraintLayout root would raise ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rodapeAviso;
      TextView rodapeAviso = ViewBindings.findChildViewById(rootView, id);
      if (rodapeAviso == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, badge18Card, btnGestao,
          btnMultiBet, btnSeguro, btnUltraJJ, guidelineLogo, logoImage, mainLayout, rodapeAviso);
    }
    // getResourceName returns the package:type/entry form of the id kept at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
