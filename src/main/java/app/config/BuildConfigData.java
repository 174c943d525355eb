package app.config;

/**
 * The build config of one flavor: its two site URLs.
 */
public final class BuildConfigData {

    public final String primaryUrl;
    public final String secondaryUrl;

    public BuildConfigData(String primaryUrl, String secondaryUrl) {
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
    }
}
