/*
 * Starts MainActivity under Robolectric and checks the text that its links view lays out.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startDrawsTheSiteLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        MainActivity.LinksView view = (MainActivity.LinksView) content.getChildAt(0);
        // The layout stays null until onDraw runs. The expected text is the home URL followed by
        // the two configured URLs, split by newlines.
        view.draw(new Canvas());
        assertEquals("https://www.newspaper.example\nhttps://www.newspaper.example/news\n"
                + "https://www.newspaper.example/sport", view.layout.getText().toString());
    }
}
