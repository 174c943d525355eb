/*
 * Builds the site links from a flavor config with two site URLs, then shows a view that draws
 * three links, one per line. The view joins the home URL and the two lazy URLs into one string
 * when it is built. On each draw it builds a StaticLayout again only when there is none yet or
 * when the view's width has changed.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import app.config.BuildConfigData;
import app.flavor.FlavorBuildConfig;
import app.links.SiteLinks;
import app.text.layout.StaticLayoutBuilder;

/**
 * The launcher: shows the site's links, one a line.
 */
public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SiteLinks siteLinks = new SiteLinks(new FlavorBuildConfig(new BuildConfigData(
                "https://www.newspaper.example/news", "https://www.newspaper.example/sport")));
        setContentView(new LinksView(this, siteLinks));
    }

    static final class LinksView extends View {

        private final String text;
        private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        /**
         * Left package-visible so tests can read the laid-out text after a draw.
         */
        StaticLayout layout;

        LinksView(Context context, SiteLinks siteLinks) {
            super(context);
            this.text = siteLinks.homeUrl + "\n" + siteLinks.primaryUrlLazy.getValue()
                    + "\n" + siteLinks.secondaryUrlLazy.getValue();
            // Uses 16 scaled pixels, so it follows the user's font scale; for example, 16 × 2.0
            // gives 32 px.
            paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A layout built at width 0, before the view is measured, is replaced once the real
            // width differs.
            if (layout == null || layout.getWidth() != getWidth()) {
                layout = new StaticLayoutBuilder(text, paint, getWidth()).build();
            }
            layout.draw(canvas);
        }
    }
}
