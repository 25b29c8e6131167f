// Stand-in for the Chronos library (com.redmadrobot.chronos, not served by Maven Central):
// an operation that ChronosConnector runs off the main thread.
package com.redmadrobot.chronos;

public abstract class ChronosOperation<Output> {

    /** The work itself; runs on a background thread. */
    public abstract Output run();

    /** The result class delivered to the client's onOperationFinished(ResultClass). */
    public abstract Class<? extends ChronosOperationResult<Output>> getResultClass();
}
