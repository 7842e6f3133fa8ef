/*
 * Final holder of static attach and detach methods, each taking one UpdatableBinding.
 */
package com.galbelix.archibien.base.viewmodel;

public final class UpdatableBindings {

    public static void attachBinding(UpdatableBinding binding) {
    }

    public static void detachBinding(UpdatableBinding binding) {
    }
}
