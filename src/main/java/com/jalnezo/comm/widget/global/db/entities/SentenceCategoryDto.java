/*
 * Mutable id-and-name pair; the empty constructor leaves id at 0 and name null.
 */
package com.jalnezo.comm.widget.global.db.entities;

/** A sentence (lyrics) category. */
public class SentenceCategoryDto {
    public long id;
    public String name;

    public SentenceCategoryDto() {
    }

    public SentenceCategoryDto(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
