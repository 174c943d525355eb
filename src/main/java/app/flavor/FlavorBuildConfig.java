/*
 * Holds one flavor's BuildConfigData, with its two site URLs, as given.
 */
package app.flavor;

import app.config.BuildConfigData;

public final class FlavorBuildConfig {

    public final BuildConfigData config;

    public FlavorBuildConfig(BuildConfigData config) {
        this.config = config;
    }
}
