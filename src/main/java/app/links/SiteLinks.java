/*
 * Holds the app's fixed web addresses as parsed Uri values and builds the accounts session-recover
 * link. The constructor keeps the flavor's build config, parses three constant addresses with
 * scheme normalization, then wraps two UrlInitializer instances in lazy values.
 * buildSessionRecoverUri is static and needs no instance.
 */
package app.links;

import android.net.Uri;

import app.config.BuildConfigData;
import app.flavor.FlavorBuildConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SiteLinks {

    public final BuildConfigData config;

    public final Uri homeUrl;
    public final Uri directSportUrl;
    public final Uri aidUrl;

    public final Lazy<Uri> primaryUrlLazy;
    public final Lazy<Uri> secondaryUrlLazy;

    public SiteLinks(FlavorBuildConfig flavorBuildConfig) {
        Intrinsics.checkNotNullParameter(flavorBuildConfig, "flavorBuildConfig");
        this.config = flavorBuildConfig.config;

        Uri homeUri = Uri.parse("https://www.newspaper.example");
        homeUri = homeUri.normalizeScheme();
        Intrinsics.checkNotNull(homeUri);
        this.homeUrl = homeUri;

        Uri directSportUri = Uri.parse("https://www.livesports.example/?publication=www.newspaper.example");
        directSportUri = directSportUri.normalizeScheme();
        Intrinsics.checkNotNull(directSportUri);
        this.directSportUrl = directSportUri;

        Uri aidUri = Uri.parse("https://www.accounts.example");
        aidUri = aidUri.normalizeScheme();
        Intrinsics.checkNotNull(aidUri);
        this.aidUrl = aidUri;

        // Lazy defers each initializer until its value is first read, so handing over this here
        // does not run it during construction.
        this.primaryUrlLazy = LazyKt.lazy(new UrlInitializer(this, 1));
        this.secondaryUrlLazy = LazyKt.lazy(new UrlInitializer(this, 0));
    }

    public static Uri buildSessionRecoverUri(String accessToken, String requestUri) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Uri.Builder uriBuilder = Uri.parse("https://www.accounts.example/oauth/session/recover").buildUpon()
            .appendQueryParameter("access_token", accessToken);

        // A null requestUri falls back to the home address, so the link always carries a
        // request_uri parameter.
        if (requestUri == null) {
            requestUri = "https://www.newspaper.example";
        }

        // appendQueryParameter percent-encodes each value, so a requestUri containing ? or & stays
        // inside its own parameter.
        Uri uri = uriBuilder.appendQueryParameter("request_uri", requestUri)
                .appendQueryParameter("context", "app_newspaper_android")
                .build();
        Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
        return uri;
    }
}
