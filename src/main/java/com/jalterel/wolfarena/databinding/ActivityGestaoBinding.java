/*
 * Binds the activity_gestao layout, whose ConstraintLayout root holds one required WebView, to a
 * typed field. Each inflate overload builds the tree and passes it to bind. bind looks that
 * WebView up among the root's descendants and either wraps both views or throws
 * NullPointerException naming the missing id.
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

public final class ActivityGestaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView btnGatilhos2;

  private ActivityGestaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView btnGatilhos2) {
    this.rootView = rootView;
    this.btnGatilhos2 = btnGatilhos2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when parent is given. parent then only supplies layout
    // parameters, and addView below attaches it when asked, throwing NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_gestao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnGatilhos2;
      WebView btnGatilhos2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGatilhos2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the
      // WebView lookup has already succeeded.
      return new ActivityGestaoBinding((ConstraintLayout) rootView, btnGatilhos2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
