/*
 * A hand-written ViewDataBinding whose root is the single TextView of adapter_item_pair. setData
 * stores the pair and requests a rebind. executeBindings then writes the ticker id as text and the
 * pair's select flag as the selected state. It observes nothing, so a change inside the pair shows
 * only after another setData or invalidateAll.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbedex.R;
import com.dorbedex.notification.entity.SearchPairEntity;

/**
 * Data binding for R.layout.adapter_item_pair: its variable data, a trading pair, shows as the
 * row's ticker id, the row selected while the pair is.
 */
public final class AdapterItemPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicker;

  @Nullable
  private SearchPairEntity data;

  private AdapterItemPairBinding(@NonNull View root) {
    // This passes no binding component and zero observed fields, which fits onFieldChange always
    // returning false.
    super(null, root, 0);
    tvTicker = (TextView) root;
  }

  @NonNull
  public static AdapterItemPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AdapterItemPairBinding(root);
  }

  @Nullable
  public SearchPairEntity getData() {
    return data;
  }

  public void setData(@Nullable SearchPairEntity data) {
    this.data = data;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // A null pair clears both the text and the selection, so a reused row keeps nothing of its
    // previous pair.
    tvTicker.setText(data == null ? null : data.getTickerid());
    tvTicker.setSelected(data != null && data.isSelect());
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Setting a variable by id sets nothing and returns false, so setData is the only way to give
    // this binding its pair.
    return false;
  }
}
