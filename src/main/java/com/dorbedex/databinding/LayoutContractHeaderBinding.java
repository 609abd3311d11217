/*
 * Binds a section header: a LinearLayout root with a logo image and a name text. inflate inflates
 * the header detached, attaches it to parent if asked, and the private constructor then finds both
 * children by id a single time.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_contract_header. */
public final class LayoutContractHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sectionLogo;

  @NonNull
  public final TextView tvSectionName;

  /**
   * The cast requires a LinearLayout root. The unchecked lookups require section_logo and
   * tv_section_name to be present.
   */
  private LayoutContractHeaderBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    sectionLogo = root.findViewById(R.id.section_logo);
    tvSectionName = root.findViewById(R.id.tv_section_name);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contract_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutContractHeaderBinding(root);
  }
}
