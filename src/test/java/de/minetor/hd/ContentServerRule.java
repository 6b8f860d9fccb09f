package de.minetor.hd;

import org.junit.rules.ExternalResource;

/** The content backend's stand-in for one test: started before it (and its @Before methods), closed after. */
public class ContentServerRule extends ExternalResource {

    public ContentServer server;

    @Override
    protected void before() throws Exception {
        server = ContentServer.start();
    }

    @Override
    protected void after() {
        // JUnit runs this even when the test throws, but not when start() failed.
        server.close();
    }
}
