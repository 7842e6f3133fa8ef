/*
 * Contract for objects that the hitTag binding adapter triggers via tag().
 */
package com.galbelix.androidapp.mvvm;

public interface ITaggable {
    public void tag();
}
