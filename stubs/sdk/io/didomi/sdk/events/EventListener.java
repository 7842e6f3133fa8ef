// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk.events;

import io.didomi.sdk.functionalinterfaces.DidomiEventListener;

public class EventListener implements DidomiEventListener {
}
