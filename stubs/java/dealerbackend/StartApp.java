/*
 * The host's part of a start: runs the stub dealer backend, then the app under Robolectric, which stands in for the
 * phone here, as Android starts it: the manifest's application, then its launcher activity, with the app's server
 * setting ("ipragaz.server") pointed at the backend. It prints which screen the app reached.
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=dealerbackend.StartApp
 *      [-Dexec.args="accounts file"]   (default: stubs/accounts.json)
 */
package dealerbackend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

public class StartApp {

    public static void main(String[] args) throws IOException {
        DealerBackend backend = new DealerBackend(0);
        backend.load(args.length > 0 ? args[0] : "stubs/accounts.json");
        System.setProperty("ipragaz.server", backend.baseUrl());
        // Retrofit posts its answers to the main looper only on the phone's VM.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("Started " + context.getClass().getSimpleName() + ", then " + launcher.getSimpleName());
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(20);
            }
            System.out.println("Screen reached: " + (next == null
                    ? launcher.getSimpleName() : next.getComponent().getShortClassName().replaceFirst("^\\.", "")));
        }
    }
}
