/*
 * A fragment base that builds a dependency injection component on demand and routes its context
 * and layout inflation through a FragmentContextWrapper. Both onAttach overloads first call
 * initContext, which creates the wrapper once, and then, on the first attach only, fetch the
 * component and cast it and this fragment to their concrete types. The injected flag keeps that
 * step to a single run. getContext returns null only while there is no host context and the
 * wrapper was never marked ready; otherwise it returns the wrapper.
 */
package app.returns.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleFragment;

import components.ComponentManager;
import components.FragmentContextWrapper;
import contexts.ContextUtils;
import app.precondition.GeneratedComponentManager;
import app.precondition.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class OrderReturnScheduleFragmentBase extends Fragment implements GeneratedComponentManager {
	
	/**
	 * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
	 * another thread.
	 */
	public volatile ComponentManager componentManager;	
	public final Object componentLock;	
	public boolean injected;	
	public FragmentContextWrapper contextWrapper;	
	public boolean wrapperReady;

	public OrderReturnScheduleFragmentBase() {
		componentLock = new Object();
		injected = false;
	}
	
	
	
	@Override
	public final void onAttach(Context context) {	
		super.onAttach(context);	
		initContext();		
		if (!injected) {
			injected = true;	
			ClickableViewSearchAdapter component = (ClickableViewSearchAdapter) generatedComponent();
			OrderReturnScheduleFragment fragment = (OrderReturnScheduleFragment) this;
			component.getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper contextWrapper = this.contextWrapper;
		// A second attach must be to the activity the existing wrapper unwraps to; a retained
		// fragment moved to a new activity would keep a stale context, so checkState fails
		// instead.
		Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		if (!injected) {
			injected = true;
			ClickableViewSearchAdapter component = (ClickableViewSearchAdapter) generatedComponent();
			OrderReturnScheduleFragment fragment = (OrderReturnScheduleFragment) this;
			component.getClass();
		}
	}

	/**
	 * @return The component, created lazily on first use.
	 */
	@Override // GeneratedComponentManager
	public final Object generatedComponent() {
		// Double-checked locking: once the manager exists the lock is skipped, and the inner check
		// stops two racing first calls from each creating a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// With no host context and no ready wrapper there is nothing to wrap, so null is returned
		// rather than a wrapper around null.
		if (super.getContext() == null && !wrapperReady) {
			return null;
		}
		initContext();
		return contextWrapper;
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return  ViewModelFactory.create(this,  super.getDefaultViewModelProviderFactory());
	}
	
	public final void initContext() {
		if (contextWrapper == null) {
			contextWrapper = new FragmentContextWrapper(
				super.getContext(), 
				this
			);
			// Recorded when the wrapper is made; if true, getContext keeps returning the wrapper
			// even after the host context is gone.
			wrapperReady = ContextUtils.isWrapperReady(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		// The host inflater is cloned onto a FragmentContextWrapper so that views inflated for
		// this fragment see the wrapped context.
		LayoutInflater layoutInflater = getLayoutInflater(bundle);
		return layoutInflater.cloneInContext(
			new FragmentContextWrapper(layoutInflater, this)
		);
	}		
}
