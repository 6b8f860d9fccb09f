package com.prirovan.connector.sdk.remoting;

import com.prirovan.connector.sdk.datamodel.responses.C1ErrorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public class C1ConnectorWebServiceException extends RuntimeException {
  /**
   * Status
   */
  public ApiResponseStatus status;
  /**
   * Human readable message
   */
  public String message;
  /**
   * Rest web api status code
   */
  public int responseCode;
  /**
   * Error reasons
   */
  public C1ErrorReason[] errors;

  /**
   * If parsing throws IOException, the stack trace is printed and status and errors stay null;
   * message and responseCode are kept either way.
   */
  public C1ConnectorWebServiceException(String json, String message, int response) {
    Moshi moshi = new Moshi.Builder().build();
    this.message = message;
    this.responseCode = response;
    try {
      JsonAdapter<C1ErrorResponse> adapter = moshi.adapter(C1ErrorResponse.class);
      C1ErrorResponse errorResponse = adapter.fromJson(json);
      // A JSON body that parses to null makes errorResponse null, and this line then throws
      // NullPointerException out of the constructor.
      status = ApiResponseStatus.matchResponseStatus(errorResponse.getStatus());
      errors = errorResponse.getErrors();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Each reason is followed by a newline, so two reasons give "a\nb\n"; null errors give the empty
   * string.
   */
  public String getErrorString() {
    String list = "";
    if (errors == null) return list;
    for (C1ErrorReason reason : errors) {
      list = list + reason.toString() + "\n";
    }
    return list;
  }

  public C1ErrorReason[] getErrors() {
    return errors;
  }

  /**
   * Returns the message passed to the constructor, not the one held by RuntimeException, which
   * stays null.
   */
  @Override
  public String getMessage() {
    return message;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public ApiResponseStatus getStatus() {
    return status;
  }
}
