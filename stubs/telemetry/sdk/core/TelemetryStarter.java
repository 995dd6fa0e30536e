// Stand-in for the telemetry SDK's starter, which no registry here serves: hands on to the served App Center SDK.
package telemetry.sdk.core;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

public class TelemetryStarter {
    @SafeVarargs
    public static void start(Application application, String appSecret, Class<? extends AppCenterService>... services) {
        AppCenter.start(application, appSecret, services);
    }
}
