// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

/** Never received here (no messaging service). */
public abstract class BatchMessage {
}
