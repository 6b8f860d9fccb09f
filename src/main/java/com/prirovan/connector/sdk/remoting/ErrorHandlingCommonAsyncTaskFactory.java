package com.prirovan.connector.sdk.remoting;

/**
 * Builds the tasks of the web service calls; handed to the web service when it is set up.
 */
public class ErrorHandlingCommonAsyncTaskFactory {
}
