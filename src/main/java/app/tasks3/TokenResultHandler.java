/*
 * Completes a TaskCompletionSource with the result's token when the status is 3, 4 or 5, and
 * returns true. Other statuses and every error return false and leave the source untouched.
 */
package app.tasks3;

import app.status.StatusResult;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultHandler implements TaskResultHandler {

  public final TaskCompletionSource<String> resultSource;

  public TokenResultHandler(final TaskCompletionSource<String> resultSource) {
    this.resultSource = resultSource;
  }

  @Override
  public final boolean onResult(final StatusResult result) {
    if ((result.getStatus() == 3)
        || (result.getStatus() == 4)
        || (result.getStatus() == 5)) {
      // trySetResult leaves an already completed source unchanged instead of throwing, so repeated
      // matching results are harmless.
      this.resultSource.trySetResult(result.token);

      return true;
    }
    return false;
  }

  @Override
  public final boolean onError(final Exception exception) {
    return false;
  }
}
