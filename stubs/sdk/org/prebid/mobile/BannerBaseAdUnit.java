// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

import java.util.List;

public abstract class BannerBaseAdUnit extends AdUnit {
    private Parameters parameters = new Parameters();

    protected BannerBaseAdUnit(String configId) {
        super(configId);
    }

    public Parameters getParameters() { return parameters; }

    public void setParameters(Parameters parameters) { this.parameters = parameters; }

    public static class Parameters {
        private List<Signals.Api> api;

        public List<Signals.Api> getApi() { return api; }

        public void setApi(List<Signals.Api> api) { this.api = api; }
    }
}
