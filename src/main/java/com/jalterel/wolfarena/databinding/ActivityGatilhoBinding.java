/*
 * Binds the activity_gatilho layout, a ConstraintLayout root holding two WebViews, to typed final
 * fields. The inflate overloads only create the view tree and hand it to bind. bind checks
 * webBateuBet and then webJogadas, and either builds the binding or throws NullPointerException
 * for the first one absent. Fields are set once in the private constructor, so a binding always
 * points at one tree.
 */
package com.jalterel.wolfarena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalterel.wolfarena.R;

public final class ActivityGatilhoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WebView webBateuBet;

  @NonNull
  public final WebView webJogadas;

  private ActivityGatilhoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout,
      @NonNull WebView webBateuBet, @NonNull WebView webJogadas) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.webBateuBet = webBateuBet;
    this.webJogadas = webJogadas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatilhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatilhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_gatilho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatilhoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // mainLayout is the root itself, not a lookup. The cast runs before any search, so a root of
      // another type fails with ClassCastException first.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.webBateuBet;
      WebView webBateuBet = ViewBindings.findChildViewById(rootView, id);
      if (webBateuBet == null) {
        break missingId;
      }

      id = R.id.webJogadas;
      WebView webJogadas = ViewBindings.findChildViewById(rootView, id);
      if (webJogadas == null) {
        break missingId;
      }

      return new ActivityGatilhoBinding((ConstraintLayout) rootView, mainLayout, webBateuBet,
          webJogadas);
    }
    // If both WebViews are absent, id still holds webBateuBet's id, since the break happens before
    // webJogadas is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
