package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.allevio.mobile.siswa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data binding mapper hands out the app's bindings for its tagged layouts. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingWiringTest {

    @Test
    public void inflatesTaggedLayoutsThroughTheMapper() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));

        ItemDataBinding detail = ItemDataBinding.inflate(inflater);
        assertTrue(detail instanceof OrderStatusBinding);
        detail.tvStatus.setText("Berhasil");
        assertEquals(R.id.bDetail, detail.bAction.getId());
        assertTrue(detail.hasPendingBindings());
        detail.executePendingBindings();
        assertFalse(detail.hasPendingBindings());

        SplashSliderBinding splash = SplashSliderBinding.inflate(inflater);
        assertTrue(splash instanceof SplashSliderImplBinding);
        assertEquals(R.id.vpSplashSlider, splash.vpSlider.getId());
    }
}
