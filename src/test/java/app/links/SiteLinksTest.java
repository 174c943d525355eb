/*
 * Checks the site links built from a fixed flavor config: the fixed home, sport and account links,
 * the two lazy links read from the config, and how the session-recover URI builder handles
 * escaping, defaults and nulls.
 */
package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import app.config.BuildConfigData;
import app.flavor.FlavorBuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiteLinksTest {

    @Test
    public void linksComeFromTheFlavor() {
        SiteLinks links = new SiteLinks(new FlavorBuildConfig(
                new BuildConfigData("HTTPS://primary.example/a", "https://secondary.example/b")));
        assertEquals("https://www.newspaper.example", links.homeUrl.toString());
        assertEquals("https://www.livesports.example/?publication=www.newspaper.example",
                links.directSportUrl.toString());
        assertEquals("https://www.accounts.example", links.aidUrl.toString());
        // The uppercase scheme HTTPS comes back lowercase because of normalizeScheme in
        // UrlInitializer.
        assertEquals("https://primary.example/a", links.primaryUrlLazy.getValue().toString());
        assertEquals("https://secondary.example/b", links.secondaryUrlLazy.getValue().toString());
    }

    @Test
    public void sessionRecoverUriKeepsItsValues() {
        // The reserved characters +, /, =, &, ?, and # in both values must survive query encoding
        // and decode back unchanged.
        Uri uri = SiteLinks.buildSessionRecoverUri("t+k/n=&x", "https://a.example/p?q=1&r=#f");
        assertEquals("/oauth/session/recover", uri.getPath());
        assertEquals("t+k/n=&x", uri.getQueryParameter("access_token"));
        assertEquals("https://a.example/p?q=1&r=#f", uri.getQueryParameter("request_uri"));
        assertEquals("app_newspaper_android", uri.getQueryParameter("context"));

        // A null request URI falls back to the home URL, but a null access token throws
        // NullPointerException.
        assertEquals("https://www.newspaper.example",
                SiteLinks.buildSessionRecoverUri("t", null).getQueryParameter("request_uri"));
        assertThrows(NullPointerException.class, () -> SiteLinks.buildSessionRecoverUri(null, "u"));
    }
}
