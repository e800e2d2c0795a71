/*
 * Base fragment whose getKey reads a typed key from the fragment arguments bundle, looking it up
 * as a parcelable under a fixed tag.
 */
package com.zhuinden.simplestackextensions.fragments;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.annotation.Nonnull;

public abstract class KeyedFragment
		extends Fragment {

	public KeyedFragment() {}

	/**
	 * @param contentLayoutId Layout resource.
	 */
	public KeyedFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Nonnull
	public final <T extends DefaultFragmentKey> T getKey() {
		// requireArguments throws when no arguments bundle exists, and a missing entry fails the
		// null check; the unchecked cast only fails where the caller uses the key.
		@SuppressWarnings("ConstantConditions")
		T key = (T) Objects.requireNonNull(requireArguments().getParcelable("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"),
				"The key provided as fragment argument should not be null!");
		return key;
	}
}
