/*
 * Wraps the activity_arena layout so callers reach its one WebView through a typed field rather
 * than a lookup. Both inflate overloads end in bind, which finds the WebView among the root's
 * descendants, casts the root to ConstraintLayout and builds the instance, or throws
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

public final class ActivityArenaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView viewarena;

  private ActivityArenaBinding(@NonNull ConstraintLayout rootView, @NonNull WebView viewarena) {
    this.rootView = rootView;
    this.viewarena = viewarena;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false lets parent supply only layout parameters without attaching the view.
    // Attaching happens below, and only on request. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_arena, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArenaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.viewarena;
      WebView viewarena = ViewBindings.findChildViewById(rootView, id);
      if (viewarena == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityArenaBinding((ConstraintLayout) rootView, viewarena);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
