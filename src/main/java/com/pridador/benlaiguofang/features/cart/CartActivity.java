/*
 * Hosts the cart as a standalone screen. initViews creates a FragmentCart with a "from" argument
 * of "1", marks it visible and adds it to cart_container. getLayoutResID supplies the layout that
 * holds that container.
 */
package com.pridador.benlaiguofang.features.cart;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;

public class CartActivity extends BaseActivity {

	@Override
	protected void initViews() {
		FragmentCart fragmentCart = new FragmentCart();
		Bundle bundle = new Bundle();
		bundle.putString("from", "1");
		fragmentCart.setArguments(bundle);
		// Outside Home's pager nothing else marks the cart visible, and it loads only when visible.
		fragmentCart.setUserVisibleHint(true);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction().add(R.id.cart_container, fragmentCart);
		transaction.hide(fragmentCart);
		transaction.show(fragmentCart);
		// commitAllowingStateLoss avoids the exception a plain commit throws once the activity's
		// state has been saved.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_cart;
	}
	
}
