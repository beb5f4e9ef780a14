/*
 * A list row holder that only passes its view up to BaseViewHolder.
 */
package app.background;

import android.view.View;

import app.ui.common.BaseViewHolder;

public final class ShopViewHolder extends BaseViewHolder {

	public ShopViewHolder(View view) {
		super(view);
	}
}
