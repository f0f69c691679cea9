// Stand-in for the Kuaishou (KS) ad SDK: the library's R class, whose colour white the app reads.
// It points at the app's own colour.
package com.kwad.sdk;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int white = com.valtetra.snwnl.R.color.white;
    }
}
