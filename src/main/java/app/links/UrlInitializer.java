package app.links;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Computes a lazy link of {@link SiteLinks}: index 1 the flavor's primary URL, 0 its secondary URL.
 */
final class UrlInitializer implements Function0<Uri> {

    private final SiteLinks siteLinks;
    private final int index;

    UrlInitializer(SiteLinks siteLinks, int index) {
        this.siteLinks = siteLinks;
        this.index = index;
    }

    @Override
    public Uri invoke() {
        String url = index == 1 ? siteLinks.config.primaryUrl : siteLinks.config.secondaryUrl;
        Uri uri = Uri.parse(url).normalizeScheme();
        Intrinsics.checkNotNull(uri);
        return uri;
    }
}
