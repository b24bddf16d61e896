/*
 * Holds mutable public fields of job, pool, cache, executor and component types, which the
 * constructor leaves null. Its final members are fixed at construction: an empty CompactMap, a
 * ValueHolder built with 1, l set to 4, and an IndexedFactory given 13 and this object.
 */
package com.bumptech.glide;

import java.util.List;

import caches.CacheFactory;
import caches.CacheSizer;
import caches.EntryCache;
import collections.CompactMap;
import components.ComponentSource;
import components.IndexedFactory;
import executors.TaskExecutor;
import holders.ValueHolder;
import jobs.JobRunner;
import pools.ObjectPool;
import pools.SizedPool;

public final class g_2 {

	public JobRunner c;
	public ObjectPool d;
	public SizedPool e;
	public EntryCache f;
	public TaskExecutor g;
	public TaskExecutor h;
	public CacheFactory i;
	public CacheSizer j;
	public ComponentSource k;
	public ComponentSource n;
	public TaskExecutor o;
	public List p;
	public final CompactMap a = new CompactMap();
	public final ValueHolder b = new ValueHolder(1);
	public final int l;
	public final IndexedFactory m;

	public g_2() {
		l = 4;
		m = new IndexedFactory(13, this);
	}
}
