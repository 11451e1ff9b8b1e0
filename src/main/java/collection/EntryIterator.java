package collection;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the entries of a map in the map's order.
 */
public final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final Iterator<Map.Entry<K, V>> entries;

    public EntryIterator(Map<K, V> map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        return this.entries.next();
    }
}
