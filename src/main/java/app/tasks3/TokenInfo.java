/*
 * Abstract token value, with its creation and expiry values as longs.
 */
package app.tasks3;

import androidx.annotation.NonNull;

public abstract class TokenInfo {

  @NonNull
  public abstract String getToken();

  @NonNull
  public abstract long getCreatedAt();

  @NonNull
  public abstract long getExpiresAt();
}
