package studio.zenroro.sweet.flirtytexts;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test public void probe() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        MainActivity m = c.setup().get();
        System.out.println("ad=" + m.interstitialAd + " queued=" + shadowOf(Looper.getMainLooper()).isIdle());
        RecyclerView rv = m.recycler;
        System.out.println("children=" + rv.getChildCount() + " h=" + rv.getHeight());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println(((TextView) rv.getChildAt(i)).getText() + " top=" + rv.getChildAt(i).getTop());
    }
}
