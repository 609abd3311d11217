/*
 * Runs a local server from a data file around a test class and points the app's base URL property
 * at it. Tests then read the calls the server received and pump Robolectric's main looper until
 * answers arrive, failing after 30 s. The helpers work only between before and after.
 */
package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import app.di.providers.ApiModule;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

/** A test class's stand-in server on 127.0.0.1 with the shipped data file, the app pointed at it. */
public class AppServer extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        // A relative path, resolved against the JVM's working directory.
        server = StandInServer.start(new File("stubs/server/data.json"), 0);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop();
    }

    public List<StandInServer.Call> calls() {
        return server.calls();
    }

    /** The queries of the calls to path so far, oldest first. */
    public static List<Map<String, String>> queries(AppServer server, String path) {
        List<Map<String, String>> queries = new ArrayList<>();
        for (StandInServer.Call call : new ArrayList<>(server.calls())) {
            if (call.path.equals(path)) {
                queries.add(call.query);
            }
        }
        // Paths must match exactly, and no matching call gives an empty list.
        return queries;
    }

    /**
     * Runs the main looper until the condition holds: the server's answers arrive off it. It waits
     * 30 s at most, as a loaded machine may need.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(Duration.ZERO, condition);
    }

    /** The same, the main looper's clock moving on by tick each round, for delayed work. */
    public static void await(Duration tick, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Moves the looper clock on by tick and runs whatever falls due; with a tick of 1 s,
            // work posted 5 s ahead runs around the fifth round.
            shadowOf(Looper.getMainLooper()).idleFor(tick);
            Thread.sleep(10);
        }
        // The condition is checked once more, and if it is still false the test fails with an
        // AssertionError.
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main looper until the view model's requests have all returned. */
    public static void awaitRequests(ViewModel model) throws InterruptedException {
        Job job = (Job) ViewModelKt.getViewModelScope(model).getCoroutineContext().get(Job.Key);
        // A finished coroutine leaves its parent's children, so zero means every launched request
        // has returned; with none launched this returns at once.
        await(() -> SequencesKt.count(job.getChildren()) == 0);
    }
}
