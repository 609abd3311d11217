package standin;

import java.io.File;
import java.util.List;

import org.junit.rules.ExternalResource;

import app.di.providers.ApiModule;

/** A test class's stand-in server on 127.0.0.1 with the shipped data file, the app pointed at it. */
public class AppServer extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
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
}
