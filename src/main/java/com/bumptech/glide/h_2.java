/*
 * Wraps the application context of the given Context and stores the pool, providers, factory, map,
 * list, job runner, settings and level that are passed in. For the l_2 value it keeps only a
 * supplier, and a() produces that value on demand. j is the only mutable instance field, and it
 * starts null.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

import collections.CompactMap;
import components.IndexedFactory;
import jobs.JobRunner;
import lazy.LazyHolder;
import options.RequestSettings;
import pools.SizedPool;
import providers.ProviderSet;
import targets.TargetFactory;

public final class h_2 extends ContextWrapper {

	public static final a_2 k = new a_2();
	public TargetFactory j;
	public final SizedPool a;
	public final ProviderSet c;
	public final IndexedFactory d;
	public final List e;
	public final Map f;
	public final JobRunner g;
	public final RequestSettings h;
	public final int i;
	public final LazyHolder b;

	public h_2(Context context, SizedPool pool, m_2 supplier, ProviderSet providers, IndexedFactory factory, CompactMap map, List list, JobRunner runner, RequestSettings settings, int level) {
		// Wrapping getApplicationContext() rather than the passed context means this object holds
		// a reference to the application context, not to an Activity or other short-lived context.
		super(context.getApplicationContext());
		a = pool;
		c = providers;
		d = factory;
		e = list;
		f = map;
		g = runner;
		h = settings;
		i = level;
		b = new LazyHolder(supplier);
	}

	// Value created on first access by the supplier passed to the constructor
	public final l_2 a() {
		return (l_2) b.get();
	}
}
