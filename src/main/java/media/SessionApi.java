/*
 * Declares what a media session exposes: identity and position getters, subscribe and unsubscribe
 * by id, and Bundle-carrying notifications.
 */
package media;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface SessionApi {
   String getSessionId();

   String getPackageName();

   void subscribe(String id);

   String getMediaId();

   void setExtras(Bundle extras);

   void notifyChange(String origin, String name, Bundle extras);

   void sendCustomAction(String origin, String name, Bundle extras);

   int getState(String name);

   void unsubscribe(String id);

   long getPosition();

   /**
    * Returns a raw Map, so callers must cast its entries.
    */
   Map getOptions(String origin, String name, boolean flag);

   String getTitle();

   List getChildrenList(String origin, String name);
}
