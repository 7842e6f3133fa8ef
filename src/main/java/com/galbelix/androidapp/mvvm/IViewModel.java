/*
 * One-method contract that BaseViewModel implements by clearing its Context.
 */
package com.galbelix.androidapp.mvvm;

public interface IViewModel {
    void destroy();
}
