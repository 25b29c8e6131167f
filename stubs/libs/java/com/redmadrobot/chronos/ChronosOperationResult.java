// Stand-in for the Chronos library (com.redmadrobot.chronos, not served by Maven Central):
// the outcome of one ChronosOperation run, handed to the client on the main thread.
package com.redmadrobot.chronos;

public class ChronosOperationResult<Output> {
    private Output output;
    /**
     * Kept but not readable here; Chronos exposes it through getException().
     */
    private Exception exception;

    public Output getOutput() {
        return output;
    }

    /** False when run() threw; the output is then null. */
    public boolean isSuccessful() {
        return exception == null;
    }

    void set(Output output, Exception exception) {
        this.output = output;
        this.exception = exception;
    }
}
