/*
 * A single-method interface, so Java and Kotlin callers can pass a lambda.
 */
package app.di.callback.util;

import com.dorbedex.coindetail.model.entity.Holder;

/** Told when a holder row's link is tapped, with the row's address. */
public interface HolderClickListener {
    void onLinkClick(Holder.Address address);
}
