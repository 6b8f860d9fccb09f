/*
 * Declares a binder-style media service interface whose operations mostly take an AppMetadata for
 * the calling app. Every method that returns a value declares RemoteException, and the void ones
 * do not. Lists come back as raw types, so callers cast the elements.
 */
package media;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MediaService extends IInterface {
   void addSubscription(Event event, AppMetadata appMetadata);

   void sendMessage(PendingPropertyTask task, AppMetadata appMetadata);

   /**
    * Unlike most methods here, this one takes no AppMetadata.
    */
   List getChildren(String id, boolean flag, String origin, String name) throws RemoteException;

   String getSessionId(AppMetadata appMetadata) throws RemoteException;

   List getMediaItems(String origin, String name, boolean flag, AppMetadata appMetadata) throws RemoteException;

   void prepareFromUri(UriRequest request, AppMetadata appMetadata);

   void disconnect(AppMetadata appMetadata);

   /**
    * Takes the event time as a plain long and has no AppMetadata argument.
    */
   void logEvent(long timestamp, String name, String origin, String id);

   byte[] readBytes(Event event, String name) throws RemoteException;

   void connect(AppMetadata appMetadata);

   List queryItems(String origin, String name, AppMetadata appMetadata) throws RemoteException;

   void release(AppMetadata appMetadata);

   void updateExtras(Bundle extras, AppMetadata appMetadata);

   void unregisterCallback(AppMetadata appMetadata);

   List search(String id, String origin, String name) throws RemoteException;
}
