// Host stand-in: under Robolectric the public Downloads folder lies outside external storage, where
// a device keeps it, so FileProvider's external-path misses it. This application, which Robolectric
// starts for every run (robolectric.properties), puts it back under external storage.
package host;

import android.app.Application;
import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

public class DownloadsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }
}
