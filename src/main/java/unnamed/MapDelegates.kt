/*
 * Property delegates backed by a String-keyed map, using each property's name as the key. Reads go
 * through qe6.a with an unchecked cast to the property type.
 */
package unnamed

private inline operator fun <V, V1 : V> Map<in String, V>.getValue(thisRef: Any?, property: un6<*>): V1 =
        @Suppress("UNCHECKED_CAST")
        qe6.a(this, property.name) as V1

@JvmName("getVar")
private inline operator fun <V, V1 : V> MutableMap<in String, out V>.getValue(thisRef: Any?, property: un6<*>): V1 =
        @Suppress("UNCHECKED_CAST")
        qe6.a(this, property.name) as V1

/**
 * Assignment stores the value under the property name and overwrites any earlier entry.
 */
private inline operator fun <V> MutableMap<in String, in V>.setValue(thisRef: Any?, property: un6<*>, value: V) {
    this.put(property.name, value)
}
