/*
 * Starts a ViewStartable, passing it the parameters it reports through getStartableParams().
 */
package com.galbelix.archibien.base.view;

public final class ViewStartables {

    public static void start(ViewStartable viewStartable) {
        viewStartable.start(viewStartable.getStartableParams());
    }

}
