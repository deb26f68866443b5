package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.binding.component.AppBindingComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout that the mapper knows inflates and binds through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        DataBinderMapper mapper = new DataBinderMapper();
        DataBindingComponent component = new AppBindingComponent(((cz.lansavo.tuddytuddy.App) RuntimeEnvironment.getApplication()).getAppComponent());
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId,
                    new FrameLayout(activity), false, component);
            assertNotNull(field.getName(), binding);
            mapped++;
        }
        assertEquals(73, mapped);
    }
}
