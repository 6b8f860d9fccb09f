/*
 * Groups the executor, token store, request handler, state store and retry policy passed to its
 * constructor into final fields, without any behaviour of its own.
 */
package app.work;

import app.dispatch.RequestHandler;

import retry.RetryPolicy;

import event.store.StateStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import diagnostics.InstallationsLog;

import tokens.TokenStore;

public final class InstallationWorker implements InstallationTask {

    /**
     * The logger is named after the InstallationsLog class, not after this one.
     */
    public static final Logger LOGGER = Logger.getLogger(InstallationsLog.class.getName());

    public final Executor executor;

    public final TokenStore tokenStore;

    public final RequestHandler requestHandler;

    public final StateStore stateStore;

    public final RetryPolicy retryPolicy;


    public InstallationWorker(
            Executor iidExecutor,
            TokenStore TokenStore,
            RequestHandler requestHandler,
            StateStore stateStore,
            RetryPolicy retryPolicy) {
        // The constructor's iidExecutor argument is stored as executor.
        executor = iidExecutor;
        this.tokenStore = TokenStore;
        this.requestHandler = requestHandler;
        this.stateStore = stateStore;
        this.retryPolicy = retryPolicy;
    }
}
