/*
 * Forwards sorted-multiset queries and views to the multiset returned by delegate(), which
 * subclasses supply. Alongside the forwarding overrides, the standard* methods give fallback
 * implementations built only on this object's own entrySet(), descendingMultiset(), tailMultiset()
 * and headMultiset(). A subclass that overrides one of those can therefore route, say,
 * pollFirstEntry() through standardPollFirstEntry() and stay consistent with its own views. Two
 * inner classes tie helper bases back to this outer instance.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.BoundType;
import com.google.common.collect.Multisets;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;

/**
 * A {@code SortedMultiset} which forwards its method calls to another sorted multiset.
 */
@Beta
@GwtCompatible(emulated = true)
public abstract class ForwardingSortedMultiset<E> extends ForwardingMultiset<E>
        implements SortedMultiset<E> {

    /**
     * Narrowed to SortedMultiset so the overrides below can call sorted-only methods such as
     * descendingMultiset() and headMultiset() without casts.
     */
    @Override
    public abstract SortedMultiset<E> delegate();

    @Override
    public NavigableSet<E> elementSet() {
        return delegate().elementSet();
    }

    @Override
    public Comparator<? super E> comparator() {
        return delegate().comparator();
    }

    @Override
    public SortedMultiset<E> descendingMultiset() {
        return delegate().descendingMultiset();
    }

    @Override
    public Entry<E> firstEntry() {
        return delegate().firstEntry();
    }

    /**
     * A definition of {@link #firstEntry()} in terms of {@code entrySet().iterator()}.
     */
    public Entry<E> standardFirstEntry() {
        // Goes through this object's entrySet(), so an overriding entrySet() changes the result;
        // an empty multiset gives null rather than an exception.
        Iterator<Entry<E>> entryIterator = entrySet().iterator();
        if (!entryIterator.hasNext()) {
            return null;
        }
        Entry<E> entry = entryIterator.next();
        // Copies element and count into an immutable entry, so the result does not follow later
        // changes made through the live view entry.
        return Multisets.immutableEntry(entry.getElement(), entry.getCount());
    }

    @Override
    public Entry<E> lastEntry() {
        return delegate().lastEntry();
    }

    /**
     * A definition of {@link #lastEntry()} in terms of
     * {@code descendingMultiset().entrySet().iterator()}.
     */
    public Entry<E> standardLastEntry() {
        // The first entry of the descending view is the last of this multiset: for elements {1, 1,
        // 5} it yields 5 with count 1.
        Iterator<Entry<E>> entryIterator = descendingMultiset().entrySet().iterator();
        if (!entryIterator.hasNext()) {
            return null;
        }
        Entry<E> entry = entryIterator.next();
        return Multisets.immutableEntry(entry.getElement(), entry.getCount());
    }

    /**
     * A definition of {@link #pollFirstEntry()} in terms of {@code entrySet().iterator()}.
     */
    public Entry<E> standardPollFirstEntry() {
        Iterator<Entry<E>> entryIterator = entrySet().iterator();
        if (!entryIterator.hasNext()) {
            return null;
        }
        Entry<E> entry = entryIterator.next();
        // The copy is made before remove() takes the entry out of the view, so it keeps the
        // element and count read beforehand, e.g. element a with count 3 comes back as (a, 3).
        entry = Multisets.immutableEntry(entry.getElement(), entry.getCount());
        entryIterator.remove();
        return entry;
    }

    @Override
    public Entry<E> pollFirstEntry() {
        return delegate().pollFirstEntry();
    }

    /**
     * A definition of {@link #pollLastEntry()} in terms of
     * {@code descendingMultiset().entrySet().iterator()}.
     */
    public Entry<E> standardPollLastEntry() {
        Iterator<Entry<E>> entryIterator = descendingMultiset().entrySet().iterator();
        if (!entryIterator.hasNext()) {
            return null;
        }
        Entry<E> entry = entryIterator.next();
        // Same order of steps as standardPollFirstEntry, but on the descending view, so it removes
        // and returns the greatest element's entry.
        entry = Multisets.immutableEntry(entry.getElement(), entry.getCount());
        entryIterator.remove();
        return entry;
    }

    @Override
    public Entry<E> pollLastEntry() {
        return delegate().pollLastEntry();
    }

    @Override
    public SortedMultiset<E> headMultiset(E upperBound, BoundType boundType) {
        return delegate().headMultiset(upperBound, boundType);
    }

    @Override
    public SortedMultiset<E> subMultiset(
            E lowerBound, BoundType lowerBoundType, E upperBound, BoundType upperBoundType) {
        return delegate().subMultiset(lowerBound, lowerBoundType, upperBound, upperBoundType);
    }

    @Override
    public SortedMultiset<E> tailMultiset(E lowerBound, BoundType boundType) {
        return delegate().tailMultiset(lowerBound, boundType);
    }

    /**
     * A definition of {@link #subMultiset(Object, BoundType, Object, BoundType)} in terms of
     * {@link #tailMultiset(Object, BoundType)} and {@link #headMultiset(Object, BoundType)}.
     */
    public SortedMultiset<E> standardSubMultiset(
            E fromElement,
            BoundType fromBoundType,
            E toElement,
            BoundType toBoundType) {
        // Narrows in two steps: the tail view drops what lies before fromElement, then its head
        // view cuts after toElement. From 3 CLOSED to 7 OPEN over {1, 3, 5, 7, 9} leaves {3, 5}.
        return tailMultiset(fromElement, fromBoundType)
                .headMultiset(toElement, toBoundType);
    }

    /** A base whose backing multiset is this forwarding multiset. */
    public abstract class EntrySet extends ForwardingSet<E> {
        /**
         * Hands the base the enclosing forwarding multiset rather than delegate(), so the base
         * works through this object's overrides.
         */
        @Override
        public SortedMultiset<E> backingMultiset() {
            return ForwardingSortedMultiset.this;
        }
    }

    /**
     * Built on this forwarding multiset.
     */
    public class SortedEntryIterator extends SortedEntrySetBase.EntryIterator<E> {
        /**
         * Binds the iterator base to the enclosing forwarding multiset rather than to delegate().
         */
        public SortedEntryIterator() {
            super(ForwardingSortedMultiset.this);
        }
    }
}
