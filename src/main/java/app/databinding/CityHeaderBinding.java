/*
 * Bind() looks up a city text, a header text and a divider under the root by id, then returns all
 * three with the root or throws, naming the first id that is missing.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class CityHeaderBinding {

  public final ConstraintLayout root;

  public final MaterialTextView textCity;

  public final MaterialTextView textHeader;

  public final View divider;

  public CityHeaderBinding(ConstraintLayout root, MaterialTextView textCity,
      MaterialTextView textHeader, View divider, int kind) {
    this.root = root;
    this.textCity = textCity;
    this.textHeader = textHeader;
    this.divider = divider;
  }

  // Throws when one of the required child views is missing.
  public static CityHeaderBinding bind(View root) {
    // Holds the id being looked up, so the code after the labeled block can name the one that
    // failed.
    int id;
    // Each failed lookup breaks out of this block, so the return is reached only when all three
    // views are found; they are checked in the order textCity, textHeader, viewDivider.
    missingId: {
      id = R.id.textCity;
      MaterialTextView textCity = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new CityHeaderBinding((ConstraintLayout) root, textCity, textHeader, divider, 0);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final ConstraintLayout getRoot() {
    return root;
  }
}
