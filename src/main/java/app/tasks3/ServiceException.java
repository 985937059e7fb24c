/*
 * Exception type built on MessageException, created either with no message or with a non-null
 * message.
 */
package app.tasks3;

import androidx.annotation.NonNull;

import app.errors.MessageException;

public final class ServiceException extends MessageException {

  public ServiceException() {}

  public ServiceException(@NonNull String message) {
    super(message);
  }
}
