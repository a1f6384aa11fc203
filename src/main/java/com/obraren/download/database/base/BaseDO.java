/*
 * Holds one mutable long id, which reads 0 until setId is called.
 */
package com.obraren.download.database.base;

/** A stored download record's id. */
public class BaseDO {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
