// Stand-in for the Chronos library (com.redmadrobot.chronos, not served by Maven Central):
// the operation calls a screen exposes when it wraps a ChronosConnector.
package com.redmadrobot.chronos.gui;

import com.redmadrobot.chronos.ChronosOperation;

public interface ChronosConnectorWrapper {
    int runOperation(ChronosOperation<?> operation, String tag);

    int runOperationBroadcast(ChronosOperation<?> operation, String tag);

    int runOperation(ChronosOperation<?> operation);

    int runOperationBroadcast(ChronosOperation<?> operation);

    boolean cancelOperation(int id);

    boolean cancelOperation(String tag);

    boolean isOperationRunning(int id);

    boolean isOperationRunning(String tag);
}
