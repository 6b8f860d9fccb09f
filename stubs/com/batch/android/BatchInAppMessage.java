// Stand-in for the Batch SDK's in-app message (com.batch.android.BatchInAppMessage): no content, since the stand-in receives no messages.
package com.batch.android;

public class BatchInAppMessage {
}
