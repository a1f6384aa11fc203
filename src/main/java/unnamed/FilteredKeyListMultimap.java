/*
 * Wraps an unfiltered wa1 with a key predicate and passes both to l91. Each override calls the
 * superclass and only narrows the return type: wa1 for a(), List for the value collections.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class FilteredKeyListMultimap<K, V> extends l91<K, V>
	implements wa1<K, V> {
	/**
	 * Each override narrows the superclass result to List; a result that is not a List fails at
	 * that cast with ClassCastException.
	 */
	public FilteredKeyListMultimap(wa1<K, V> unfiltered, q71<? super K> keyPredicate) {
		super(unfiltered, keyPredicate);
	}

	@Override
	public wa1<K, V> a() {
		return (wa1<K, V>) super.a();
	}

	@Override
	public List<V> get(K key) {
		return (List<V>) super.get(key);
	}

	@Override
	public List<V> removeAll(@NullableDecl Object key) {
		return (List<V>) super.removeAll(key);
	}

	@Override
	public List<V> replaceValues(K key, Iterable<? extends V> values) {
		return (List<V>) super.replaceValues(key, values);
	}
}
