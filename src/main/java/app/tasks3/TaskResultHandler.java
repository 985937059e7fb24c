/*
 * Handler for a status result or an error, each answered with a boolean.
 */
package app.tasks3;

import app.status.StatusResult;

public interface TaskResultHandler {

  boolean onResult(StatusResult result);

  boolean onError(Exception exception);
}
