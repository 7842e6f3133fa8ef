// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk.events;

public class ReadyEvent extends Event {
}
