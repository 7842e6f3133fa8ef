// Stand-in for EasingInterpolator (com.daasuu.ei): not served here; only the members the app calls.
package com.daasuu.ei;

public enum Ease { QUINT_OUT, BOUNCE_OUT }
